package hu.brivira.registration.steps

import kotlinx.coroutines.flow.FlowCollector

internal class SetChildrenEffectCollector(
    private val action: RegistrationViewModel.Action
) : suspend (FlowCollector<RegistrationViewModel.Effect>) -> Unit {
  override suspend fun invoke(
      collector: FlowCollector<RegistrationViewModel.Effect>
  ) {
    // The cast throws ClassCastException unless the action is SetChildren; exactly one ChildrenSet
    // effect is emitted per invocation.
    collector.emit(
        RegistrationViewModel.Effect.ChildrenSet(
            (action as RegistrationViewModel.Action.SetChildren).children
        )
    )
  }
}
