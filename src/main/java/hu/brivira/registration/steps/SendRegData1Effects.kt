/*
 * Runs the first registration step as a flow of effects: Loading, then a session id, an email
 * check, a terms check, and finally the sendRegData1UseCase call. Each failed check emits its own
 * effect and returns, so only one outcome follows Loading. state.email, gender and searchedGender
 * must be non-null, or the !! throws.
 */
package hu.brivira.registration.steps

import hu.brivira.domain.usecases.ParomError
import hu.brivira.domain.usecases.common.UseCaseResult
import hu.brivira.domain.usecases.parameters.RegData1Params
import kotlinx.coroutines.flow.FlowCollector
import java.security.SecureRandom

suspend fun FlowCollector<RegistrationViewModel.Effect>.emitSendRegData1Effects(
    state: RegistrationViewModel.State,
    model: RegistrationViewModel
) {
    emit(RegistrationViewModel.Effect.Loading)

    // new sessions get a random 32-digit hex identifier
    val sessionId = state.sessionId ?: ByteArray(16).also { SecureRandom().nextBytes(it) }
        .fold("", { str, it -> str + "%02x".format(it)})

    //checks whether the email is valid at registration
    val emailCheck =
        model.checkEmailUseCase(state.email!!)

    when (emailCheck) {
        is UseCaseResult.Failure -> {
            val error = emailCheck.error
            // A Gmail failure is let through once gmailIssueRead is true, so a second submit after
            // reading that notice proceeds; every other failure stops here.
            if (!(error is ParomError.GmailError && state.gmailIssueRead) ) {
                emit(RegistrationViewModel.Effect.EmailNotValid(error))
                return
            }
        }
        is UseCaseResult.Success -> { /* continue */ }
    }

    // When the terms flag is false this stops with TermsNotAccepted, listing 0 if the newsletter
    // flag is set and 1 if the privacy flag is set.
    if (!state.terms) {
        val termsNotAccepted: MutableList<Int> = mutableListOf()
        if (state.newsLetterAccepted) termsNotAccepted.add(0)
        if (state.privacyData) termsNotAccepted.add(1)
        if (state.terms) termsNotAccepted.add(2)
        emit(RegistrationViewModel.Effect.TermsNotAccepted(termsNotAccepted))
        return
    }

    val regData1Params = RegData1Params(
        email = state.email,
        consent1 = state.newsLetterAccepted,
        consent2 = state.privacyData,
        consent3 = state.terms,
        gender = state.gender!!,
        searchedGender = state.searchedGender!!,
        sessionId = sessionId
    )
    //records the personal data of the first step of the registration
    val regData1Result = model.sendRegData1UseCase(regData1Params)
    when (regData1Result) {
        is UseCaseResult.Failure ->
            emit(RegistrationViewModel.Effect.SendRegData1Failure(regData1Result.error))
        is UseCaseResult.Success ->
            emit(RegistrationViewModel.Effect.SendRegData1Success(sessionId))
    }
}
