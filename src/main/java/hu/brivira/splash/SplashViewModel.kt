/*
 * Runs the splash start-up as a chain of two checks in one feature: GetVersion checks the app's
 * version code, and each outcome except a refused version leads to CheckUser, which tries an
 * automatic login. Each action's handler returns a flow that emits one effect. The reducer returns
 * the state unchanged for every effect, so outcomes reach the screen only as news. VersionChecked
 * and VersionFailed only produce the next action, while ForceUpdate, NavigateToLogin and
 * NavigateToHome only produce news.
 */
package hu.brivira.splash

import hu.brivira.core.mvi.BaseViewModel
import hu.brivira.core.mvi.feature.BaseFeature
import hu.brivira.domain.ConstantsProvider
import hu.brivira.domain.usecases.AutoLoginUseCase
import hu.brivira.domain.usecases.CheckVerisonUseCase
import hu.brivira.domain.usecases.ParomError
import hu.brivira.domain.usecases.common.UseCaseResult
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import javax.inject.Inject

class SplashViewModel @Inject constructor(
    contenProvider: ConstantsProvider,
    checkVerisonUseCase: CheckVerisonUseCase,
    autoLoginUseCase: AutoLoginUseCase,
) :
    BaseViewModel<SplashViewModel.Wish, SplashViewModel.State, SplashViewModel.News>() {

    /**
     * Built from the initial State and six lambdas in this order: a flow holding GetVersion, a
     * handler for wishes, the action handler, the reducer, the effect-to-action mapping and the
     * effect-to-news mapping.
     */
    override val feature: BaseFeature<Wish, Action, Effect, State, News> =
        BaseFeature<Wish, Action, Effect, State, News>(
            State(),
            { flowOf(Action.GetVersion) },
            { wish ->
                when (wish) {
                    Wish.Test -> TODO()
                }
            },
            { _, action ->
                when (action) { //TODO tryCatch a flow-kra
                    Action.GetVersion -> {
                        flow {
                            // The version code from the constants provider is checked; a Failure
                            // carries a ParomError, while a Success carries no value.
                            val result: UseCaseResult<ParomError, Unit> =
                                checkVerisonUseCase.invoke(contenProvider.versionCode)

                            when (result) {
                                is UseCaseResult.Failure -> {
                                    val error: ParomError = result.error
                                    // A server error is no verdict on the version, so the user
                                    // check still follows it; any other failure means this version
                                    // is refused and the splash ends with the ForceUpdate news.
                                    emit(if (error is ParomError.ServerError) Effect.VersionFailed(error) else Effect.ForceUpdate)
                                }

                                is UseCaseResult.Success -> {
                                    emit(Effect.VersionChecked)
                                }
                            }
                        }
                    }

                    Action.CheckUser -> {
                        flow {
                            // Auto-login takes Unit as input, and every failure leads to login
                            // whatever its error.
                            val result: UseCaseResult<ParomError, Unit> =
                                autoLoginUseCase.invoke(Unit)

                            when (result) {
                                is UseCaseResult.Failure -> {
                                    emit(Effect.NavigateToLogin) //TODO error
                                }

                                is UseCaseResult.Success -> {
                                    emit(Effect.NavigateToHome)
                                }
                            }
                        }
                    }
                }
            },
            { state, effect ->
                when (effect) {
                    is Effect.VersionFailed -> {
                        // Each branch returns the same state, so State.version stays at its
                        // default of 0. The exhaustive when still forces a branch for any new
                        // effect.
                        state
                    }

                    Effect.ForceUpdate -> {
                        state
                    }

                    Effect.VersionChecked -> {
                        state
                    }

                    Effect.NavigateToHome -> {
                        state
                    }

                    Effect.NavigateToLogin -> {
                        state
                    }
                }
            },
            // once the version check has finished, the user check follows
            { _, effect, _ ->
                when (effect) {
                    is Effect.VersionFailed -> Action.CheckUser
                    Effect.VersionChecked -> Action.CheckUser
                    else -> null
                }
            },
            { _, effect, _ ->
                when (effect) {
                    // These three effects end the splash. ForceUpdate comes only from a version
                    // failure that is not a server error, so no user check follows it.
                    Effect.ForceUpdate -> News.ForceUpdate
                    Effect.NavigateToLogin -> News.NavigateToLogin
                    Effect.NavigateToHome -> News.NavigateToHome
                    else -> null
                }
            }
        )

    sealed class Wish {
        object Test : Wish()
    }

    sealed class Action {
        object GetVersion : Action()
        object CheckUser : Action()
    }

    data class State(val version: Int = 0)

    sealed class Effect {
        object NavigateToLogin : Effect()
        object NavigateToHome : Effect()
        object VersionChecked : Effect()
        /**
         * Carries the ServerError from the version check, and it still leads to CheckUser like
         * VersionChecked.
         */
        data class VersionFailed(val error: ParomError) : Effect()
        object ForceUpdate : Effect()
    }

    sealed class News {
        object ForceUpdate : News()
        object NavigateToLogin : News()
        object NavigateToHome : News()
    }

}
