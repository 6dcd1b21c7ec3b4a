package hu.brivira.registration.steps

import hu.brivira.domain.usecases.common.UseCaseResult
import hu.brivira.domain.usecases.parameters.RegData5Params
import kotlinx.coroutines.flow.FlowCollector

/**
 * Function responsible for handling the "Send Registration Data 5" step in the registration process.
 * Sends family and children information and emits the result.
 *
 * @param model Instance of the `RegistrationViewModel`.
 * @param state Current state of the registration process.
 * @param collector Flow collector to emit effects based on the result.
 */
internal suspend fun sendRegData5Flow(
    model: RegistrationViewModel,
    state: RegistrationViewModel.State,
    collector: FlowCollector<RegistrationViewModel.Effect>
) {
    // Exceptions from the use case are not converted into SendRegData5Failure. Only a returned
    // Failure is.
    with(collector) {
        emit(RegistrationViewModel.Effect.Loading) // Emits Loading effect to indicate the process is starting.
        // Both familyState and children are asserted non-null after Loading has already been
        // emitted. If either is null, a NullPointerException is thrown and neither a failure nor a
        // success effect is emitted. Both must be filled in before this step runs.
        val result = model.sendRegData5UseCase(
            RegData5Params(
                state.familyState!!, // Passes the selected family status.
                state.children!!, // Passes the children information.
                state.sessionId
            )
        )
        when (result) {
            is UseCaseResult.Failure -> emit(
                RegistrationViewModel.Effect.SendRegData5Failure(
                    result.error
                )
            ) // Emits failure effect with the error reason.
            is UseCaseResult.Success -> emit(RegistrationViewModel.Effect.SendRegData5Success) // Emits success effect if the request is successful.
        }
    }
}
