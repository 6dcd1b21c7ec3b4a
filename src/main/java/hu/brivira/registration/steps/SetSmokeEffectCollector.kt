/*
 * Wraps a SetSmoke action as a suspend function that emits exactly one SmokeSet effect each time
 * it is invoked.
 */
package hu.brivira.registration.steps

import kotlinx.coroutines.flow.FlowCollector

internal class SetSmokeEffectCollector(
    private val action: RegistrationViewModel.Action.SetSmoke
) : suspend (FlowCollector<RegistrationViewModel.Effect>) -> Unit {
  override suspend fun invoke(
      collector: FlowCollector<RegistrationViewModel.Effect>
  ) {
    // Suspends until the collector has accepted the effect.
    collector.emit(
        RegistrationViewModel.Effect.SmokeSet(
          action.smoke
        )
    )
  }
}
