/*
 * Wraps a SetHairColor action as a suspend function that emits exactly one HairColorSet effect
 * each time it is invoked.
 */
package hu.brivira.registration.steps

import kotlinx.coroutines.flow.FlowCollector

internal class SetHairColorEffectCollector(
    private val action: RegistrationViewModel.Action.SetHairColor
) : suspend (FlowCollector<RegistrationViewModel.Effect>) -> Unit {
  override suspend fun invoke(
      collector: FlowCollector<RegistrationViewModel.Effect>
  ) {
    // The value is copied across from the action unchanged.
    collector.emit(
        RegistrationViewModel.Effect.HairColorSet(
            action.hairColor
        )
    )
  }
}
