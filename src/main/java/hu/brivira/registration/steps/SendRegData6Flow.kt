package hu.brivira.registration.steps

import hu.brivira.domain.usecases.common.UseCaseResult
import hu.brivira.domain.usecases.parameters.RegData6Params
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles the "Send Registration Data 6" action.
 * Sends registration data 6 (school and job state) and emits the result as an effect.
 */
internal suspend fun sendRegData6Flow(
    model: RegistrationViewModel,
    state: RegistrationViewModel.State,
    collector: FlowCollector<RegistrationViewModel.Effect>
) {
    // Only a returned Failure becomes SendRegData6Failure. Thrown exceptions are not caught.
    with(collector) {
        emit(RegistrationViewModel.Effect.Loading) // Emit loading effect
        // schoolState and jobState must both be non-null by this point. Otherwise a
        // NullPointerException is thrown after Loading has been emitted, and no result effect
        // follows.
        val result = model.sendRegData6UseCase(
            RegData6Params(
                state.schoolState!!, // Provide school state
                state.jobState!!, // Provide job state
                state.sessionId
            )
        )
        when (result) {
            is UseCaseResult.Failure -> emit(
                RegistrationViewModel.Effect.SendRegData6Failure(
                    result.error
                )
            ) // Emit failure effect
            is UseCaseResult.Success -> emit(RegistrationViewModel.Effect.SendRegData6Success) // Emit success effect
        }
    }
}
