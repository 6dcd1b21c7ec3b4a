package hu.brivira.registration.steps

import kotlinx.coroutines.flow.FlowCollector

/**
 * The action must be SetPrivacyData, or the cast throws ClassCastException.
 */
internal suspend fun FlowCollector<RegistrationViewModel.Effect>.privacyDataSet(action: RegistrationViewModel.Action) {
    emit(
        RegistrationViewModel.Effect
            .PrivacyDataSet((action as RegistrationViewModel.Action.SetPrivacyData).accepted)
    )
}
