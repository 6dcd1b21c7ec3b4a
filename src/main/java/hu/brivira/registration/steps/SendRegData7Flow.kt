package hu.brivira.registration.steps

import hu.brivira.domain.usecases.common.UseCaseResult
import hu.brivira.domain.usecases.parameters.RegData7Params
import kotlinx.coroutines.flow.FlowCollector

/**
 * Function handling the submission of registration data for step 7.
 * Sends smoking habits, physical appearance details and the image.
 *
 * @param model ViewModel instance handling the UI logic.
 * @param state Current state of the registration process.
 * @param collector Flow collector for emitting effects.
 */
internal suspend fun sendRegData7Flow(
    model: RegistrationViewModel,
    state: RegistrationViewModel.State,
    collector: FlowCollector<RegistrationViewModel.Effect>
) {
    with(collector) {
        emit(RegistrationViewModel.Effect.Loading) // Emit loading effect.
        // Only the second element of the height and weight pairs is sent. The first element is
        // ignored here. Each !! field must be set beforehand. A null one throws after Loading,
        // with no result effect. image is passed without !!, so it may be null.
        val result = model.sendRegData7UseCase(
            RegData7Params(
                state.smoke!!, // Smoking habits.
                state.height!!.second, // Height.
                state.weight!!.second, // Weight.
                state.bodyType!!, // Body type.
                state.hairColor!!, // Hair color.
                state.image, // Image URI.
                state.sessionId // Session ID.
            )
        )
        // Only a returned Failure becomes SendRegData7Failure. Exceptions from the use case are
        // not caught here.
        when (result) {
            is UseCaseResult.Failure -> emit(
                RegistrationViewModel.Effect.SendRegData7Failure(
                    result.error
                )
            ) // Emit failure effect.
            is UseCaseResult.Success -> emit(RegistrationViewModel.Effect.SendRegData7Success) // Emit success effect.
        }
    }
}
