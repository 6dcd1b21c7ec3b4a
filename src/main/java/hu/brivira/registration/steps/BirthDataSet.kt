/*
 * Forwards the birth date from a set-birth-date action unchanged to the collector as a
 * BirthDataSet effect.
 */
package hu.brivira.registration.steps

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<RegistrationViewModel.Effect>.birthDataSet(action: RegistrationViewModel.Action.SetBirthDate) {
    emit(
        RegistrationViewModel.Effect
            .BirthDataSet(action.birthDate)
    )
}
