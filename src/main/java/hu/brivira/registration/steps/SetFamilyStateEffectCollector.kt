/*
 * Wraps a SetFamilyState action as a suspend function that emits exactly one FamilyStateSet effect
 * each time it is invoked.
 */
package hu.brivira.registration.steps

import kotlinx.coroutines.flow.FlowCollector

internal class SetFamilyStateEffectCollector(
    private val action: RegistrationViewModel.Action.SetFamilyState
) : suspend (FlowCollector<RegistrationViewModel.Effect>) -> Unit {
  override suspend fun invoke(
      collector: FlowCollector<RegistrationViewModel.Effect>
  ) {
    // Suspends until the collector has accepted the effect.
    collector.emit(
        RegistrationViewModel.Effect.FamilyStateSet(
            action.familyState
        )
    )
  }
}
