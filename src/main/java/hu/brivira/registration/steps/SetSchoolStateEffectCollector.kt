package hu.brivira.registration.steps

import kotlinx.coroutines.flow.FlowCollector

internal class SetSchoolStateEffectCollector(
    private val action: RegistrationViewModel.Action
) : suspend (FlowCollector<RegistrationViewModel.Effect>) -> Unit {
  override suspend fun invoke(
      collector: FlowCollector<RegistrationViewModel.Effect>
  ) {
    // The cast throws ClassCastException unless the action is SetSchoolState; exactly one
    // SchoolStateSet effect is emitted per invocation.
    collector.emit(
        RegistrationViewModel.Effect.SchoolStateSet(
            (action as RegistrationViewModel.Action.SetSchoolState).schoolState
        )
    )
  }
}
