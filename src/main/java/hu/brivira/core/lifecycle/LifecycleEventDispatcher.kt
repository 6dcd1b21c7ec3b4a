/*
 * Turns an owner's start and stop events into two callbacks and unregisters itself on destroy, so
 * the owner's lifecycle stops holding it.
 */
package hu.brivira.core.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Calls onStart and onStop on each start and stop of the owner's lifecycle.
 */
class LifecycleEventDispatcher(
    owner: LifecycleOwner,
    private val onStart: () -> Unit = {},
    private val onStop: () -> Unit = {}
) : LifecycleEventObserver {

    init {
        // Registering in init means construction alone starts dispatching; if the owner is already
        // started, the lifecycle delivers ON_START at once.
        owner.lifecycle.addObserver(this)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> onStart()
            Lifecycle.Event.ON_STOP -> onStop()
            Lifecycle.Event.ON_DESTROY -> source.lifecycle.removeObserver(this)
            else -> Unit
        }
    }
}
