/*
 * Replaces an EditText's text only when it differs, keeping the cursor the same distance from the
 * end. The two overloads differ only in parameter type.
 */
package hu.brivira.common

import android.widget.EditText

fun EditText.setTextWithCursorGuard(value: String?) {
    val currentValue = this.text.toString()
    if (currentValue != value) {
        val sourceLength = value?.length ?: 0
        val oldTargetSpanEnd = this.selectionEnd
        val targetLength = currentValue.length
        val offsetFromEnd = oldTargetSpanEnd - targetLength
        // Old "abcdef" with cursor 4 gives offset -2; a new 8-character text puts the cursor at 6.
        val newSelection = sourceLength - Math.abs(offsetFromEnd)
        setText(value)
        // Clamps to 0..sourceLength; null text gives length 0 and cursor 0.
        setSelection(Math.max(0, newSelection).coerceAtMost(sourceLength))
    }
}

fun EditText.setTextWithCursorGuard(value: CharSequence?) {
    val currentValue = this.text.toString()
    // A String never equals a non-String CharSequence here, so spanned input is always set.
    if (currentValue != value) {
        val sourceLength = value?.length ?: 0
        val oldTargetSpanEnd = this.selectionEnd
        val targetLength = currentValue.length
        val offsetFromEnd = oldTargetSpanEnd - targetLength
        val newSelection = sourceLength - Math.abs(offsetFromEnd)
        setText(value)
        setSelection(Math.max(0, newSelection).coerceAtMost(sourceLength))
    }
}
