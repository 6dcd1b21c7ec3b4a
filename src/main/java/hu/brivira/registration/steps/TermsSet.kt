/*
 * Forwards the terms acceptance flag from the action unchanged as a TermsSet effect.
 */
package hu.brivira.registration.steps

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<RegistrationViewModel.Effect>.termsSet(action: RegistrationViewModel.Action.SetTerms) {
    emit(RegistrationViewModel.Effect.TermsSet(action.accepted))
}
