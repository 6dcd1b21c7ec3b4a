package hu.brivira.registration.steps

import hu.brivira.domain.usecases.common.UseCaseResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Function responsible for handling the "send registration data 3" action.
 * Sends registration data 3 through the use case and handles the result.
 *
 * @param model Instance of `RegistrationViewModel`.
 * @param state Current state of the registration process.
 * @param collector Flow collector to emit effects based on the result.
 */
internal suspend fun sendRegData3Flow(
    model: RegistrationViewModel,
    state: RegistrationViewModel.State,
    collector: FlowCollector<RegistrationViewModel.Effect>
) {
    with(collector) {
        // Loading is always emitted first, so the collector sees it before the use case runs. The
        // UI can then show progress even if the call suspends for a long time.
        emit(RegistrationViewModel.Effect.Loading)
        // Only the session id is sent. Exceptions thrown by the use case are not caught here and
        // propagate to the collector.
        val result = model.sendRegData3UseCase(state.sessionId) // Sends registration data 3.
        // Each branch emits one effect after Loading.
        when (result) {
            is UseCaseResult.Failure -> emit(
                RegistrationViewModel.Effect.SendRegData3Failure(
                    result.error
                )
            ) // Emits a failure effect if the request fails.
            is UseCaseResult.Success -> emit(RegistrationViewModel.Effect.SendRegData3Success) // Emits a success effect if the request succeeds.
        }
    }
}
