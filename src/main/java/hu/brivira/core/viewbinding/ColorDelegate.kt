package hu.brivira.core.viewbinding

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty

/**
 * A colour resource read from the fragment's context at each access.
 */
fun Fragment.color(@ColorRes colorRes: Int): ReadOnlyProperty<Fragment, Int> =
    ReadOnlyProperty { thisRef, _ -> ContextCompat.getColor(thisRef.requireContext(), colorRes) }
