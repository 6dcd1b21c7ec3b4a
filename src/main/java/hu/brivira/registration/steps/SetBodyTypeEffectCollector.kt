/*
 * Wraps a SetBodyType action as a suspend function that emits exactly one BodyTypeSet effect each
 * time it is invoked.
 */
package hu.brivira.registration.steps

import kotlinx.coroutines.flow.FlowCollector

internal class SetBodyTypeEffectCollector(
    private val action: RegistrationViewModel.Action.SetBodyType
) : suspend (FlowCollector<RegistrationViewModel.Effect>) -> Unit {
  override suspend fun invoke(
      collector: FlowCollector<RegistrationViewModel.Effect>
  ) {
    // Suspends until the collector has accepted the effect.
    collector.emit(
        RegistrationViewModel.Effect.BodyTypeSet(
            action.bodyType
        )
    )
  }
}
