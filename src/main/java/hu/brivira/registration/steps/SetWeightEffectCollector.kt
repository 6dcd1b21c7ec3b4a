package hu.brivira.registration.steps

import kotlinx.coroutines.flow.FlowCollector

internal class SetWeightEffectCollector(
    private val action: RegistrationViewModel.Action
) : suspend (FlowCollector<RegistrationViewModel.Effect>) -> Unit {
  override suspend fun invoke(
      collector: FlowCollector<RegistrationViewModel.Effect>
  ) {
    // The cast throws ClassCastException unless the action is SetWeight; exactly one WeightSet
    // effect is emitted per invocation.
    collector.emit(
        RegistrationViewModel.Effect.WeightSet(
            (action as RegistrationViewModel.Action.SetWeight).weight
        )
    )
  }
}
