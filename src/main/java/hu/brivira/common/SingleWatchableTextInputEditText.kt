/*
 * A Material text field that reports text changes to one callback after a delay. Each edit
 * restarts a delayed message on a main-thread handler, and only the text captured at the last edit
 * is delivered. Only one callback can be registered until it is removed. silentSetText changes the
 * text without scheduling a delivery.
 */
package hu.brivira.common

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText
import java.util.concurrent.atomic.AtomicBoolean

class SingleWatchableTextInputEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : TextInputEditText(context, attrs, defStyleAttr) {
    private var isTextWatcherAdded = false
    private var textChangedWatcher: ((CharSequence?) -> Unit)? = null
    private val textWatcherEnabled = AtomicBoolean(true)
    private val myHandler = Handler(Looper.getMainLooper()) { m ->
        if (m.what == TRIGGER_CHANGE) {
            // This delivers the text from the latest edit, not the field's text at the time the
            // message fires.
            textChangedWatcher?.invoke(lastText)
        }
        false
    }

    private var lastText: String? = null

    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            if (textWatcherEnabled.get()) {
                lastText = s?.toString()
                // Removing the message first restarts the delay. For example, edits at 0, 300 and
                // 600 ms give a single callback at 1300 ms, with the text from the 600 ms edit.
                myHandler.removeMessages(TRIGGER_CHANGE)
                myHandler.sendEmptyMessageDelayed(TRIGGER_CHANGE, DELAY)
            }
        }
    }

    fun addSafeTextWatcher(textChangedWatcher: (CharSequence?) -> Unit) {
        // A second call while a callback is registered is ignored. Call removeSafeTextWatcher
        // first to replace the callback.
        if (!isTextWatcherAdded) {
            this.textChangedWatcher = textChangedWatcher
            addTextChangedListener(textWatcher)
            isTextWatcherAdded = true
        }
    }

    fun removeSafeTextWatcher() {
        if (isTextWatcherAdded) {
            // A message that is already pending still fires, but it finds a null callback and does
            // nothing.
            this.textChangedWatcher = null
            removeTextChangedListener(textWatcher)
            isTextWatcherAdded = false
        }
    }

    fun silentSetText(s: CharSequence?) {
        // When the text is already equal, nothing is set.
        if (text.toString() != s) {
            // While this is false, afterTextChanged schedules nothing. A message from an earlier
            // edit can still fire.
            textWatcherEnabled.set(false)
            setTextWithCursorGuard(s)
            textWatcherEnabled.set(true)
        }
    }

    companion object {
        private const val TRIGGER_CHANGE = 1
        private const val DELAY = 700L
    }
}
