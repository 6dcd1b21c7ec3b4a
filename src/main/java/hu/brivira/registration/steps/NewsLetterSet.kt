/*
 * Passes the newsletter acceptance flag straight through, emitting it to the collector as a
 * NewsLetterSet effect.
 */
package hu.brivira.registration.steps

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<RegistrationViewModel.Effect>.newsLetterSet(action: RegistrationViewModel.Action.SetNewsLetter) {
    emit(
        RegistrationViewModel.Effect
            .NewsLetterSet(action.accepted)
    )
}
