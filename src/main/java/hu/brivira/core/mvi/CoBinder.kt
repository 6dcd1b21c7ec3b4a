/*
 * Connects a state flow to view code: on derives a deduplicated slice of the state, and bind or
 * bindNonNull collect a slice through collectWhileStarted, which starts a collection on every
 * start and cancels it on every stop.
 */
package hu.brivira.core.mvi

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import hu.brivira.core.lifecycle.LifecycleEventDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Binds parts of a state to views; every binding collects while the owner is at least STARTED.
 */
class CoBinder<State>(private val lifecycleOwner: LifecycleOwner, private val states: Flow<State>) {

    /**
     * distinctUntilChanged runs a block only when its slice changes by equals, not on each new
     * state.
     */
    fun <T> on(mapper: (State) -> T): Flow<T> = states.map { mapper(it) }.distinctUntilChanged()

    fun <T> bind(flow: Flow<T>, block: (T) -> Unit) {
        lifecycleOwner.collectWhileStarted(flow, block)
    }

    fun <T : Any> bindNonNull(flow: Flow<T?>, block: (T) -> Unit) {
        lifecycleOwner.collectWhileStarted(flow.filterNotNull(), block)
    }
}

internal fun <T> LifecycleOwner.collectWhileStarted(flow: Flow<T>, block: (T) -> Unit) {
    // Each start launches a new collection, so with a state flow the block sees the current value
    // again after a stop and start.
    var job: Job? = null
    LifecycleEventDispatcher(
        this,
        onStart = { job = lifecycleScope.launch { flow.collect { block(it) } } },
        onStop = {
            job?.cancel()
            job = null
        }
    )
}
