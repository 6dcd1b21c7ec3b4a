/*
 * View helpers. One shows a view at half opacity while it is disabled; the other hides the soft
 * keyboard for the view's window.
 */
package hu.brivira.common

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

fun View.setStateEnabled(enabled: Boolean) {
    alpha = if (enabled) {
        1f
    } else {
        0.5f
    }
    isEnabled = enabled
}

fun View.hideKeyBoard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    imm?.hideSoftInputFromWindow(windowToken, 0)
}
