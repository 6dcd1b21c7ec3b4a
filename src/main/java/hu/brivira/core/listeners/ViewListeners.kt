package hu.brivira.core.listeners

import android.os.SystemClock
import android.view.View
import androidx.lifecycle.LifecycleOwner
import hu.brivira.common.SingleWatchableTextInputEditText
import hu.brivira.core.lifecycle.LifecycleEventDispatcher

private const val THROTTLE_INTERVAL_MS = 500L

/**
 * A second click within THROTTLE_INTERVAL_MS of the last handled one is dropped.
 */
fun View.setThrottlingOnClickListener(clickListener: () -> Unit) {
    // The time lives in this listener's closure. Setting a new listener starts again with no
    // history.
    var lastClickTime = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        // 0 stands for no handled click yet. With 500 ms, clicks at 2000 and 2300 keep only the
        // first, and a click at 2500 passes.
        if (lastClickTime == 0L || now - lastClickTime >= THROTTLE_INTERVAL_MS) {
            lastClickTime = now
            clickListener()
        }
    }
}

/**
 * The (debounced) text watcher is attached on start and removed on stop of the owner's lifecycle.
 */
fun SingleWatchableTextInputEditText.addAfterTextChangeListener(
    lifecycleOwner: LifecycleOwner,
    listener: (CharSequence?) -> Unit
) {
    // Text changes while the owner is stopped never reach the listener. The watcher is added again
    // on each start.
    LifecycleEventDispatcher(
        lifecycleOwner,
        onStart = { addSafeTextWatcher(listener) },
        onStop = { removeSafeTextWatcher() }
    )
}
