/*
 * Wraps a SetChildren action as a suspend function that emits exactly one ChildrenSet effect each
 * time it is invoked.
 */
package hu.brivira.registration.steps

import kotlinx.coroutines.flow.FlowCollector

internal class SetChildrenEffectCollector(
    private val action: RegistrationViewModel.Action.SetChildren
) : suspend (FlowCollector<RegistrationViewModel.Effect>) -> Unit {
  override suspend fun invoke(
      collector: FlowCollector<RegistrationViewModel.Effect>
  ) {
    // The same action object is reused, so repeated invocations emit the same value again.
    collector.emit(
        RegistrationViewModel.Effect.ChildrenSet(
            action.children
        )
    )
  }
}
