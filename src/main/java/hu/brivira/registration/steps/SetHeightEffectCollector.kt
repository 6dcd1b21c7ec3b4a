/*
 * Wraps a SetHeight action as a suspend function that emits exactly one HeightSet effect each time
 * it is invoked.
 */
package hu.brivira.registration.steps

import kotlinx.coroutines.flow.FlowCollector

internal class SetHeightEffectCollector(
    private val action: RegistrationViewModel.Action.SetHeight
) : suspend (FlowCollector<RegistrationViewModel.Effect>) -> Unit {
  override suspend fun invoke(
      collector: FlowCollector<RegistrationViewModel.Effect>
  ) {
    // The height passes through unchanged, with no range check here.
    collector.emit(
        RegistrationViewModel.Effect.HeightSet(
            action.height
        )
    )
  }
}
