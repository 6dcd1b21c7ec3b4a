/*
 * Runs a screen's logic in the scope given to start, which must be called before accept, or
 * execute throws. State always holds a value, news is buffered until collected, and follow-up
 * actions from the post-processor re-enter the same execute path.
 */
package hu.brivira.core.mvi.feature

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Wish -> Action -> actor's Effects; each effect is reduced into the state, then news and the
 * post-processor's next action follow. Every action runs in its own coroutine of the started scope.
 */
class BaseFeature<Wish : Any, Action : Any, Effect : Any, State : Any, News : Any>(
    initialState: State,
    private val bootStrapper: (() -> Flow<Action>)? = null,
    private val wishToAction: (Wish) -> Action,
    private val actor: (State, Action) -> Flow<Effect>,
    private val reducer: (State, Effect) -> State,
    private val postProcessor: ((Action, Effect, State) -> Action?)? = null,
    private val newsPublisher: ((Action, Effect, State) -> News?)? = null
) {
    private val mutableState = MutableStateFlow(initialState)
    val state: StateFlow<State> = mutableState.asStateFlow()

    /**
     * Unlimited capacity, so trySend never fails for lack of room and news waits until a collector
     * takes it; each item reaches one collector only.
     */
    private val newsChannel = Channel<News>(Channel.UNLIMITED)
    val news: Flow<News> = newsChannel.receiveAsFlow()

    private var scope: CoroutineScope? = null

    fun start(scope: CoroutineScope) {
        // A second start is ignored, so the bootstrapper runs at most once.
        if (this.scope != null) return
        this.scope = scope
        bootStrapper?.let { boot ->
            scope.launch { boot().collect { execute(it) } }
        }
    }

    fun accept(wish: Wish) {
        execute(wishToAction(wish))
    }

    private fun execute(action: Action) {
        val scope = checkNotNull(this.scope) { "BaseFeature is not started" }
        scope.launch {
            actor(mutableState.value, action).collect { effect ->
                val newState = synchronized(this@BaseFeature) {
                    // The lock makes read, reduce and write one step, so effects from concurrently
                    // running actions do not overwrite each other's results.
                    reducer(mutableState.value, effect).also { mutableState.value = it }
                }
                newsPublisher?.invoke(action, effect, newState)?.let { newsChannel.trySend(it) }
                // The follow-up goes through execute and so runs in a new coroutine; this
                // collection does not wait for it.
                postProcessor?.invoke(action, effect, newState)?.let { execute(it) }
            }
        }
    }
}
