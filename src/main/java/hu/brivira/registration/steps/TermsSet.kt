package hu.brivira.registration.steps

import kotlinx.coroutines.flow.FlowCollector

/**
 * The action must be SetTerms, or the cast throws ClassCastException.
 */
internal suspend fun FlowCollector<RegistrationViewModel.Effect>.termsSet(action: RegistrationViewModel.Action) {
    emit(RegistrationViewModel.Effect.TermsSet((action as RegistrationViewModel.Action.SetTerms).accepted))
}
