package hu.brivira.registration.steps

import kotlinx.coroutines.flow.FlowCollector

internal class SetSmokeEffectCollector(
    private val action: RegistrationViewModel.Action
) : suspend (FlowCollector<RegistrationViewModel.Effect>) -> Unit {
  override suspend fun invoke(
      collector: FlowCollector<RegistrationViewModel.Effect>
  ) {
    // The cast throws ClassCastException unless the action is SetSmoke; exactly one SmokeSet
    // effect is emitted per invocation.
    collector.emit(
        RegistrationViewModel.Effect.SmokeSet(
          (action as RegistrationViewModel.Action.SetSmoke).smoke
        )
    )
  }
}
