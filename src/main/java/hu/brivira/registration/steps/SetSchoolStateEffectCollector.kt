/*
 * Wraps a SetSchoolState action as a suspend function that emits exactly one SchoolStateSet effect
 * each time it is invoked.
 */
package hu.brivira.registration.steps

import kotlinx.coroutines.flow.FlowCollector

internal class SetSchoolStateEffectCollector(
    private val action: RegistrationViewModel.Action.SetSchoolState
) : suspend (FlowCollector<RegistrationViewModel.Effect>) -> Unit {
  override suspend fun invoke(
      collector: FlowCollector<RegistrationViewModel.Effect>
  ) {
    // The value is copied across from the action unchanged.
    collector.emit(
        RegistrationViewModel.Effect.SchoolStateSet(
            action.schoolState
        )
    )
  }
}
