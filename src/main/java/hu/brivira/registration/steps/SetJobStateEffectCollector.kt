/*
 * Wraps a SetJobState action as a suspend function that emits exactly one JobStateSet effect each
 * time it is invoked.
 */
package hu.brivira.registration.steps

import kotlinx.coroutines.flow.FlowCollector

internal class SetJobStateEffectCollector(
    private val action: RegistrationViewModel.Action.SetJobState
) : suspend (FlowCollector<RegistrationViewModel.Effect>) -> Unit {
  override suspend fun invoke(
      collector: FlowCollector<RegistrationViewModel.Effect>
  ) {
    // Suspends until the collector has accepted the effect.
    collector.emit(
        RegistrationViewModel.Effect.JobStateSet(
            action.jobState
        )
    )
  }
}
