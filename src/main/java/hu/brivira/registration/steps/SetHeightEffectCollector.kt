package hu.brivira.registration.steps

import kotlinx.coroutines.flow.FlowCollector

internal class SetHeightEffectCollector(
    private val action: RegistrationViewModel.Action
) : suspend (FlowCollector<RegistrationViewModel.Effect>) -> Unit {
  override suspend fun invoke(
      collector: FlowCollector<RegistrationViewModel.Effect>
  ) {
    // The cast throws ClassCastException unless the action is SetHeight; exactly one HeightSet
    // effect is emitted per invocation.
    collector.emit(
        RegistrationViewModel.Effect.HeightSet(
            (action as RegistrationViewModel.Action.SetHeight).height
        )
    )
  }
}
