/*
 * Passes the privacy acceptance flag straight through, emitting it to the collector as a
 * PrivacyDataSet effect.
 */
package hu.brivira.registration.steps

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<RegistrationViewModel.Effect>.privacyDataSet(action: RegistrationViewModel.Action.SetPrivacyData) {
    emit(
        RegistrationViewModel.Effect
            .PrivacyDataSet(action.accepted)
    )
}
