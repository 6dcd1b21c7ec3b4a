package hu.brivira.registration.steps

import kotlinx.coroutines.flow.FlowCollector

/**
 * The action must be SetEmail, or the cast throws ClassCastException.
 */
internal suspend fun FlowCollector<RegistrationViewModel.Effect>.emailSet(action: RegistrationViewModel.Action) {
    emit(RegistrationViewModel.Effect.EmailSet((action as RegistrationViewModel.Action.SetEmail).email))
}
