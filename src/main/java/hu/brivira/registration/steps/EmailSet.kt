/*
 * Forwards the email from a set-email action unchanged as an EmailSet effect.
 */
package hu.brivira.registration.steps

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<RegistrationViewModel.Effect>.emailSet(action: RegistrationViewModel.Action.SetEmail) {
    emit(RegistrationViewModel.Effect.EmailSet(action.email))
}
