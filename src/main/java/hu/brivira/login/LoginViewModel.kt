/*
 * Drives a login screen through a one-way pipeline: each Wish from the UI maps to an Action, the
 * actor turns that Action into a flow of Effects, the reducer folds each Effect into the immutable
 * State, and the news publisher turns only the two login outcomes into one-off News. Email and
 * password are kept in State and read by the actor only when a Login action runs. Loading is set
 * to true before the use case call and reset only on failure.
 */
package hu.brivira.login

import hu.brivira.core.mvi.BaseViewModel
import hu.brivira.core.mvi.feature.BaseFeature
import hu.brivira.domain.usecases.LoginUseCase
import hu.brivira.domain.usecases.ParomError
import hu.brivira.domain.usecases.common.UseCaseResult
import hu.brivira.domain.usecases.parameters.LoginParams
import javax.inject.Inject
import kotlinx.coroutines.flow.flow

class LoginViewModel @Inject constructor(
    loginUseCase: LoginUseCase
) : BaseViewModel<LoginViewModel.Wish, LoginViewModel.State, LoginViewModel.News>() {

    /**
     * The actor reads the credentials from the state it is handed, so SetEmail and SetPassword
     * must have been reduced first for Login to send them.
     */
    override val feature: BaseFeature<Wish, Action, Effect, State, News> =
        BaseFeature(State(),
        wishToAction = { wish ->
            when(wish) {
                is Wish.Login -> Action.Login
                is Wish.SetEmail -> Action.SetEmail(wish.email)
                is Wish.SetPassword -> Action.SetPassword(wish.password)
            }
        },
        actor = { state, action ->
            when(action) {
                is Action.Login -> flow {
                    // Emitting Loading before the suspending call lets the reducer set loading to
                    // true while the request is in flight.
                    emit(Effect.Loading)
                    // email and password stay null until a SetEmail or SetPassword wish has been
                    // reduced; a Login wish sent before both goes out with an empty field, which
                    // the server answers with a login failure.
                    val params = LoginParams(state.email.orEmpty(), state.password.orEmpty())
                    when(val result = loginUseCase(params)) {
                        is UseCaseResult.Success -> {
                            // The reducer leaves State unchanged here, so loading stays true after
                            // a success; the effect only produces News.LoginSuccess.
                            emit(Effect.LoginSuccess)
                        }
                        is UseCaseResult.Failure -> {
                            // The reducer turns this effect into loading = false, and the
                            // publisher forwards the same error as News.LoginFailure.
                            emit(Effect.LoginFailure(error = result.error))
                        }
                    }

                }
                is Action.SetEmail -> flow {
                    emit(Effect.EmailSet(action.email))
                }
                is Action.SetPassword -> flow {
                    emit(Effect.PasswordSet(action.password))
                }
            }
        },
        reducer = { state, effect ->
            when(effect) {
                is Effect.Loading -> state.copy(loading = true)
                is Effect.LoginSuccess -> state
                is Effect.LoginFailure -> state.copy(loading = false)
                is Effect.EmailSet -> state.copy(email = effect.email)
                is Effect.PasswordSet -> state.copy(password = effect.password)
            }
        },
        newsPublisher = { _, effect, _ ->
            when(effect) {
                is Effect.LoginSuccess -> News.LoginSuccess
                is Effect.LoginFailure -> News.LoginFailure(error = effect.error)
                else -> null
            }
        }
    )

    sealed class Wish {
        object Login: Wish()
        data class SetEmail(val email: String): Wish()
        data class SetPassword(val password: String): Wish()
    }

    sealed class Action {
        object Login: Action()
        data class SetEmail(val email: String): Action()
        data class SetPassword(val password: String): Action()
    }

    sealed class Effect {
        object LoginSuccess: Effect()
        data class LoginFailure(val error: ParomError): Effect()
        object Loading: Effect()
        data class EmailSet(val email: String) : Effect()
        data class PasswordSet(val password: String) : Effect()
    }

    /**
     * Starts with loading false and both credentials null.
     */
    data class State(
        val loading: Boolean = false,
        val email: String? = null,
        val password: String? = null,
    )

    /**
     * Every effect other than LoginSuccess and LoginFailure maps to null in the publisher, so it
     * produces no News.
     */
    sealed class News {
        object LoginSuccess: News()
        data class LoginFailure(val error: ParomError): News()
    }

}
