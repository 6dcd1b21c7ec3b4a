/*
 * Drives the main screen through an MVI feature. At startup two watch actions are emitted, and
 * each wish from the view maps one-to-one onto an action. The actor turns each action into a flow
 * of effects, the reducer folds those effects into State, and the news publisher emits one-off
 * News for logout and errors. User and menu list arrive from long-lived use-case streams. The
 * selected menu is set on demand and may fall back to a route chosen from the user's VIP flag and
 * tracker data. Logout is a single sign-out call whose outcome is sent out as news rather than
 * stored in state.
 */
package hu.brivira.parom

import hu.brivira.core.mvi.BaseViewModel
import hu.brivira.core.mvi.feature.BaseFeature
import hu.brivira.domain.Tracker
import hu.brivira.domain.entities.Menu
import hu.brivira.domain.entities.User
import hu.brivira.domain.usecases.ParomError
import hu.brivira.domain.usecases.SignOutUseCase
import hu.brivira.domain.usecases.WatchMenuUseCase
import hu.brivira.domain.usecases.WatchUserUseCase
import hu.brivira.domain.usecases.common.UseCaseResult
import java.time.LocalDateTime
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.mapLatest

typealias MainBaseFeature = BaseFeature<
        MainViewModel.Wish,
        MainViewModel.Action,
        MainViewModel.Effect,
        MainViewModel.State,
        MainViewModel.News>

class MainViewModel @Inject constructor(
        watchMenuUseCase: WatchMenuUseCase,
        watchUserUseCase: WatchUserUseCase,
        signOutUseCase: SignOutUseCase,
        tracker: Tracker
) : BaseViewModel<MainViewModel.Wish, MainViewModel.State, MainViewModel.News>() {

    // The bootstrapper starts both watches as soon as the feature is built, so user and menu list
    // fill in without any wish from the view.
    override val feature = MainBaseFeature(
            initialState = State(),
            bootStrapper = {
                flowOf(
                        Action.WatchUser,
                        Action.WatchMenu
                )
            },
            wishToAction = { wish ->
                when (wish) {
                    is Wish.SetCurrentMenu -> Action.SetCurrentMenu(wish.selectedMenu)
                    Wish.Logout -> Action.Logout
                }
            },
            actor = { _, action ->
                when (action) {
                    is Action.SetCurrentMenu -> flow { emit(Effect.CurrentMenuSet(action.selectedMenu)) }
                    // mapLatest turns each result of the user stream into an effect, and the flow
                    // stays open as long as the use case keeps emitting, so later user changes
                    // keep reaching the reducer.
                    Action.WatchUser -> watchUserUseCase(Unit)
                            .mapLatest { useCaseResult ->
                                when (useCaseResult) {
                                    is UseCaseResult.Success -> {
                                        Effect.SetUser(useCaseResult.data)
                                    }
                                    is UseCaseResult.Failure -> {
                                        // Failures from the watch streams map to Effect.WatchFailed,
                                        // which the reducer ignores and publishes no news for, so
                                        // a failed watch leaves the previous state untouched.
                                        Effect.WatchFailed
                                    }
                                }
                            }
                    Action.WatchMenu -> watchMenuUseCase(Unit)
                            .mapLatest { useCaseResult ->
                                when (useCaseResult) {
                                    is UseCaseResult.Success -> {
                                        Effect.SetMenuList(useCaseResult.data)
                                    }
                                    is UseCaseResult.Failure -> {
                                        Effect.WatchFailed
                                    }
                                }
                            }
                    // Sign-out runs inside the flow builder, so it happens only when the actor's
                    // flow is collected, and it yields exactly one effect, success or failure.
                    Action.Logout -> flow {
                        when (val signOutResult = signOutUseCase(Unit)) {
                            is UseCaseResult.Success -> {
                                emit(Effect.LogoutSuccess)
                            }
                            is UseCaseResult.Failure -> {
                                emit(Effect.LogoutFailed(signOutResult.error))
                            }
                        }
                    }
                }
            },
            reducer = { state, effect ->
                when (effect) {
                    is Effect.LogoutFailed,
                    Effect.WatchFailed,
                    Effect.LogoutSuccess,
                    is Effect.ConfigInfoSetFailed -> state
                    is Effect.ConfigInfoSet -> state.copy(
                            user = effect.user,
                    )
                    is Effect.CurrentMenuSet -> {
                        // A non-null menu from the wish wins and a null one picks a fallback. For
                        // example, a user with vip == false and getTrackerVIP true gets the first
                        // route and the tracker's VIP date is set. A null user, a null vip or a
                        // VIP user gets the second route.
                        val menu = effect.menu ?: when {
                            // The && short-circuits, so the tracker is queried only for a user
                            // whose vip flag is known to be false.
                            state.user?.vip?.not() == true && getTrackerVIP(tracker.getAppForeground()) -> {
                                // This tracker call runs inside the reducer, each time this branch
                                // is reduced.
                                tracker.setVIPDate()
                                "/elofizetesem"
                            }
                            else -> "/udvozlo"
                        }
                        state.copy(selectedMenu = menu)
                    }
                    is Effect.SetMenuList -> state.copy(menuList = effect.menuList)
                    is Effect.SetUser -> state.copy(user = effect.user)
                }
            },
            newsPublisher = { _, effect, _ ->
                when (effect) {
                    is Effect.ConfigInfoSetFailed -> News.ShowError(effect.error)
                    // Only logout outcomes and config failures produce news; every other effect
                    // returns null, meaning no news is published.
                    Effect.LogoutSuccess -> News.Logout
                    is Effect.LogoutFailed -> News.ShowError(effect.error)
                    else -> null
                }
            }
    )

    // Returns true when the first value is 2, 12, 22 and so on in steps of ten up to 162, and, if
    // a time is present, at least 48 hours have passed since that time.
    private fun getTrackerVIP(info: Pair<Int, LocalDateTime?>): Boolean {
        var notVip =
                info.first == 2
                        || info.first == 12
                        || info.first == 22
                        || info.first == 32
                        || info.first == 42
                        || info.first == 52
                        || info.first == 62
                        || info.first == 72
                        || info.first == 82
                        || info.first == 92
                        || info.first == 102
                        || info.first == 112
                        || info.first == 122
                        || info.first == 132
                        || info.first == 142
                        || info.first == 152
                        || info.first == 162
        // For example, first = 12 with a time 10 hours ago gives false, the same with a time 50
        // hours ago gives true, and a null time keeps true. Any other first value, such as 13,
        // stays false and skips the time check.
        if (info.second != null && notVip)
            notVip = info.second!!.plusHours(48) < LocalDateTime.now()
        return notVip
    }

    sealed class Wish {
        object Logout : Wish()
        /**
         * A null selectedMenu makes the reducer choose a fallback route rather than keep the
         * previous selection.
         */
        data class SetCurrentMenu(val selectedMenu: String?) : Wish()
    }

    sealed class Action {
        object WatchUser : Action()
        object Logout : Action()
        object WatchMenu : Action()
        data class SetCurrentMenu(val selectedMenu: String?) : Action()
    }

    // Every field starts null, so the view sees no user, menu list or selection until the watches
    // or a wish supply them.
    data class State(
            val selectedMenu: String? = null,
            val user: User? = null,
            val menuList: List<Menu>? = null
    )

    sealed class Effect {
        data class SetMenuList(val menuList: List<Menu>?) : Effect()
        data class ConfigInfoSet(val menuList: List<Menu>?, val user: User?) : Effect()
        data class SetUser(val user: User) : Effect()
        data class ConfigInfoSetFailed(val error: ParomError) : Effect()
        data class LogoutFailed(val error: ParomError) : Effect()
        object LogoutSuccess : Effect()
        /**
         * Carries no error, so the cause of a failed user or menu watch is dropped here.
         */
        object WatchFailed : Effect()
        data class CurrentMenuSet(val menu: String?) : Effect()
    }

    sealed class News {
        object Logout : News()
        data class ShowError(val error: ParomError) : News()
    }
}
