/*
 * Runs the forgot-password screen. Each Wish maps to an Action, and the actor turns that Action
 * into a flow of Effects. The reducer folds each Effect into State, and the news publisher turns
 * the send outcome into a one-off News. The email must be set before a send, because the send step
 * reads the email stored in State.
 */
package hu.brivira.forgotpassword

import hu.brivira.core.mvi.BaseViewModel
import hu.brivira.core.mvi.feature.BaseFeature
import hu.brivira.domain.usecases.ForgotPasswordUseCase
import hu.brivira.domain.usecases.ParomError
import hu.brivira.domain.usecases.common.UseCaseResult
import javax.inject.Inject
import kotlinx.coroutines.flow.flow

class ForgotPasswordViewModel @Inject constructor(
    forgotPasswordUseCase: ForgotPasswordUseCase
) : BaseViewModel<ForgotPasswordViewModel.Wish, ForgotPasswordViewModel.State, ForgotPasswordViewModel.News>() {
    override val feature: BaseFeature<Wish, Action, Effect, State, News> =
        BaseFeature(initialState = State(), wishToAction = { wish: Wish ->
            when (wish) {
                is Wish.SetEmail -> Action.SetEmail(wish.email)
                Wish.SendEmail -> Action.SendEmail
            }
        }, actor = { state, action: Action ->
            when (action) {
                is Action.SetEmail -> flow { emit(Effect.EmailSet(action.email)) }

                Action.SendEmail -> flow {
                    // Loading is emitted before the use case is awaited so that the reducer sets
                    // loading to true while the request runs; both the success and the failure
                    // effect set it back to false.
                    emit(Effect.Loading)
                    // This reads the state the actor was given, so it needs a SetEmail reduced
                    // earlier; while email is still null, the !! throws.
                    when (val result = forgotPasswordUseCase(state.email!!)) {
                        is UseCaseResult.Failure -> emit(Effect.EmailSendFailure(result.error))
                        is UseCaseResult.Success -> emit(Effect.EmailSendSuccess)
                    }
                }
            }
        }, reducer = { state, effect: Effect ->
            when (effect) {
                is Effect.EmailSet -> state.copy(email = effect.email)
                is Effect.EmailSendError -> state
                Effect.EmailSendSuccess -> state.copy(loading = false)
                is Effect.EmailSendFailure -> state.copy(loading = false)
                Effect.Loading -> state.copy(loading = true)
            }
        }, newsPublisher = { _, effect, _ ->
            when (effect) {
                // Only the send outcomes publish News; email edits and Loading map to null.
                Effect.EmailSendSuccess -> News.EmailSuccess
                is Effect.EmailSendFailure -> News.EmailFailure(effect.error)
                else -> null
            }
        })

    sealed class Wish {
        data class SetEmail(val email: String) : Wish()

        object SendEmail : Wish()
    }

    sealed class Action {
        data class SetEmail(val email: String) : Action()

        object SendEmail : Action()
    }

    /**
     * The email stays null until the first SetEmail effect is reduced.
     */
    data class State(
        val loading: Boolean = false,
        val email: String? = null,
    )

    sealed class Effect {
        object EmailSendSuccess : Effect()

        data class EmailSendFailure(val error: ParomError) : Effect()

        data class EmailSendError(val error: ParomError) : Effect()

        data class EmailSet(val email: String) : Effect()

        object Loading : Effect()
    }

    sealed class News {
        object EmailSuccess : News()

        data class EmailFailure(val error: ParomError) : News()
    }
}
