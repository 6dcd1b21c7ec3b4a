package hu.brivira.registration.steps

import kotlinx.coroutines.flow.FlowCollector

/**
 * The action must be SetBirthDate, or the cast throws ClassCastException.
 */
internal suspend fun FlowCollector<RegistrationViewModel.Effect>.birthDataSet(action: RegistrationViewModel.Action) {
    emit(
        RegistrationViewModel.Effect
            .BirthDataSet((action as RegistrationViewModel.Action.SetBirthDate).birthDate)
    )
}
