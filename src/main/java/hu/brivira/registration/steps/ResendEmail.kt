/*
 * Runs the resend-email use case for the state's email and emits either a success effect or a
 * failure effect carrying the error.
 */
package hu.brivira.registration.steps

import hu.brivira.domain.usecases.common.UseCaseResult
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun RegistrationViewModel.resendEmail(
    collector: FlowCollector<RegistrationViewModel.Effect>,
    state: RegistrationViewModel.State
) {
    // The state's email must already be set, because the !! operator throws when it is null.
    when (val result =resendEmailUseCase(state.email!!)) {
        is UseCaseResult.Success -> {
            collector.emit(RegistrationViewModel.Effect.ResendEmailSuccess)
        }

        is UseCaseResult.Failure ->
            collector.emit(RegistrationViewModel.Effect.ResendEmailFailure(result.error))

    }

}
