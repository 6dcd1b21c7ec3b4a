package hu.brivira.registration.steps

import hu.brivira.domain.usecases.common.UseCaseResult
import hu.brivira.domain.usecases.parameters.RegData4Params
import kotlinx.coroutines.flow.FlowCollector

/**
 * Function responsible for handling the "send registration data 4" action.
 * Sends the introduction information through the use case and handles the result.
 *
 * @param model Instance of `RegistrationViewModel`.
 * @param state Current state of the registration process.
 * @param collector Flow collector to emit effects based on the result.
 */
internal suspend fun sendRegData4Flow(
    model: RegistrationViewModel,
    state: RegistrationViewModel.State,
    collector: FlowCollector<RegistrationViewModel.Effect>
) {
    // The order is Loading, then one result effect. The UI must not assume a result effect follows
    // Loading if this function throws.
    with(collector) {
        emit(RegistrationViewModel.Effect.Loading)
        // The !! on introducation is evaluated after Loading has been emitted. If it is null, a
        // NullPointerException is thrown and no failure or success effect follows. Callers must
        // set it before starting this step.
        val result = model.sendRegData4UseCase(
            RegData4Params(
                state.introducation!!, // Sends the introduction data.
                state.sessionId
            )
        )
        when (result) {
            is UseCaseResult.Failure -> emit(
                RegistrationViewModel.Effect.SendRegData4Failure(
                    result.error
                )
            ) // Emits a failure effect if the request fails.
            is UseCaseResult.Success -> emit(RegistrationViewModel.Effect.SendRegData4Success) // Emits a success effect if the request succeeds.
        }
    }
}
