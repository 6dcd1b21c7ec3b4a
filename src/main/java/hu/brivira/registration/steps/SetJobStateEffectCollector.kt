package hu.brivira.registration.steps

import kotlinx.coroutines.flow.FlowCollector

internal class SetJobStateEffectCollector(
    private val action: RegistrationViewModel.Action
) : suspend (FlowCollector<RegistrationViewModel.Effect>) -> Unit {
  override suspend fun invoke(
      collector: FlowCollector<RegistrationViewModel.Effect>
  ) {
    // The cast throws ClassCastException unless the action is SetJobState; exactly one JobStateSet
    // effect is emitted per invocation.
    collector.emit(
        RegistrationViewModel.Effect.JobStateSet(
            (action as RegistrationViewModel.Action.SetJobState).jobState
        )
    )
  }
}
