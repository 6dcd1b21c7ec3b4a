package hu.brivira.registration.steps

import kotlinx.coroutines.flow.FlowCollector

/**
 * The action must be SetNewsLetter, or the cast throws ClassCastException.
 */
internal suspend fun FlowCollector<RegistrationViewModel.Effect>.newsLetterSet(action: RegistrationViewModel.Action) {
    emit(
        RegistrationViewModel.Effect
            .NewsLetterSet((action as RegistrationViewModel.Action.SetNewsLetter).accepted)
    )
}
