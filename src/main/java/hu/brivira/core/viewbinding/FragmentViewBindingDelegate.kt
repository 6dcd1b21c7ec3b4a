/*
 * Supplies a fragment's view binding as a delegated property, cached per view and rebuilt whenever
 * the fragment's view has been replaced.
 */
package hu.brivira.core.viewbinding

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Binds the fragment's current view on first use and drops the binding when that view is
 * destroyed.
 */
class FragmentViewBindingDelegate<T : ViewBinding>(
    private val bind: (View) -> T
) : ReadOnlyProperty<Fragment, T> {

    private var binding: T? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        val view = thisRef.requireView()
        // The identity check on root catches a binding from an earlier view even before that
        // view's destroy event has cleared it.
        binding?.takeIf { it.root === view }?.let { return it }
        return bind(view).also { newBinding ->
            binding = newBinding
            // Comparing with newBinding keeps a late destroy of an old view from clearing a
            // binding made for a newer one.
            thisRef.viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY && binding === newBinding) binding = null
            })
        }
    }
}

fun <T : ViewBinding> Fragment.viewBinding(bind: (View) -> T): ReadOnlyProperty<Fragment, T> =
    FragmentViewBindingDelegate(bind)
