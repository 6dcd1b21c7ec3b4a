/*
 * Runs the second registration step: after Loading it may check the nickname, then sends birth
 * date, phone, location and session id through sendRegData2UseCase. It emits exactly one outcome
 * effect after Loading, and the !! on nickName, birthDate and continent throw if any is null.
 */
package hu.brivira.registration.steps

import hu.brivira.domain.usecases.common.UseCaseResult
import hu.brivira.domain.usecases.parameters.RegData2Params
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<RegistrationViewModel.Effect>.emitSendRegData2Effects(
    action: RegistrationViewModel.Action.SendRegData2,
    model: RegistrationViewModel,
    state: RegistrationViewModel.State,
) {
    emit(RegistrationViewModel.Effect.Loading)

    val nickNameParam = state.nickName!!

    // When force is set, the name check is skipped and the nickname is sent even if the check
    // would reject it.
    if ( !action.force ) {
        //checks whether the name is valid at registration
        val nameCheck =
            model.checkNameUseCase(nickNameParam)

        when (nameCheck) {
            is UseCaseResult.Failure -> {
                emit(RegistrationViewModel.Effect.NameNotValid)
                return
            }
            is UseCaseResult.Success -> { /* continue */ }
        }
    }

    // No session id is made here; state.sessionId is passed as it is, null included.
    val regData2Params = RegData2Params(
        nickNameParam,
        state.birthDate!!,
        mobilePrefix = state.prefix,
        mobileNumber = state.phoneNumber,
        continent = state.continent!!,
        country = state.country,
        city = state.city,
        sessionId = state.sessionId
    )
    //records the personal data of the second step of the registration
    val regData2Result = model.sendRegData2UseCase(regData2Params)
    when (regData2Result) {
        is UseCaseResult.Failure -> emit(RegistrationViewModel.Effect.SendRegData2Failure(regData2Result.error))
        is UseCaseResult.Success -> emit(RegistrationViewModel.Effect.SendRegData2Success)
    }
}
