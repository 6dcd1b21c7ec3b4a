/*
 * Wraps a SetWeight action as a suspend function that emits exactly one WeightSet effect each time
 * it is invoked.
 */
package hu.brivira.registration.steps

import kotlinx.coroutines.flow.FlowCollector

internal class SetWeightEffectCollector(
    private val action: RegistrationViewModel.Action.SetWeight
) : suspend (FlowCollector<RegistrationViewModel.Effect>) -> Unit {
  override suspend fun invoke(
      collector: FlowCollector<RegistrationViewModel.Effect>
  ) {
    // The weight passes through unchanged, with no range check here.
    collector.emit(
        RegistrationViewModel.Effect.WeightSet(
            action.weight
        )
    )
  }
}
