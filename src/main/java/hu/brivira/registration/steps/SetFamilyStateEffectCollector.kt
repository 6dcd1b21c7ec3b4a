package hu.brivira.registration.steps

import kotlinx.coroutines.flow.FlowCollector

internal class SetFamilyStateEffectCollector(
    private val action: RegistrationViewModel.Action
) : suspend (FlowCollector<RegistrationViewModel.Effect>) -> Unit {
  override suspend fun invoke(
      collector: FlowCollector<RegistrationViewModel.Effect>
  ) {
    // The cast throws ClassCastException unless the action is SetFamilyState; exactly one
    // FamilyStateSet effect is emitted per invocation.
    collector.emit(
        RegistrationViewModel.Effect.FamilyStateSet(
            (action as RegistrationViewModel.Action.SetFamilyState).familyState
        )
    )
  }
}
