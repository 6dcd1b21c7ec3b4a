package hu.brivira.core

import android.content.res.Resources
import android.util.TypedValue

/**
 * dp to pixels by the system display density.
 */
fun Int.toPx(): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, toFloat(), Resources.getSystem().displayMetrics)
