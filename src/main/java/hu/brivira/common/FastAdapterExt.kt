/*
 * Adds a click hook to a FastAdapter that binds to views picked from a typed ViewBinding and drops
 * repeat clicks on the same view that arrive too quickly. The hook resolves either one view or a
 * list of views per view holder, but only when the holder's binding matches the reified type;
 * other holders fall back to the base hook. The time of the last accepted click is stored as a tag
 * on the clicked view, so each view is throttled separately.
 */
package hu.brivira.common

import android.os.SystemClock
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.binding.BindingViewHolder
import com.mikepenz.fastadapter.listeners.ClickEventHook

/**
 * Minimum gap in milliseconds between two accepted clicks on the same view.
 */
const val CLICKTIMEOUT = 700L
inline fun <reified Binding : ViewBinding, Item : IItem<out RecyclerView.ViewHolder>> FastAdapter<Item>.addThrottlingClickListener(
    noinline resolveView: (viewBinding: Binding) -> View? = { null },
    noinline resolveViews: (viewBinding: Binding) -> List<View>? = { null },
    noinline onClick: (v: View, position: Int, fastAdapter: FastAdapter<Item>, item: Item) -> Unit
) {
    addEventHook(object : ClickEventHook<Item>() {
        override fun onBind(viewHolder: RecyclerView.ViewHolder): View? {
            // The reified type is what makes this runtime `is Binding` check possible.
            return if (viewHolder is BindingViewHolder<*> && viewHolder.binding is Binding) {
                resolveView(viewHolder.binding as Binding)
            } else {
                super.onBind(viewHolder)
            }
        }

        override fun onBindMany(viewHolder: RecyclerView.ViewHolder): List<View>? {
            return if (viewHolder is BindingViewHolder<*> && viewHolder.binding is Binding) {
                resolveViews(viewHolder.binding as Binding)
            } else {
                super.onBindMany(viewHolder)
            }
        }

        override fun onClick(v: View, pos: Int, fastAdapter: FastAdapter<Item>, item: Item) {
            val timeNow = SystemClock.elapsedRealtime()
            // A missing tag, or one that is not a Long, becomes -1, so the first click always
            // passes.
            val timeLast = v.getTag(R.id.view_lastclicktime) as? Long ?: -1L
            // elapsedRealtime is monotonic. For example, with the last click at 1000, a click at
            // 1500 (gap 500) is dropped and one at 1700 (gap 700) is accepted.
            if (timeNow - timeLast >= CLICKTIMEOUT || timeLast == -1L) {
                v.setTag(R.id.view_lastclicktime, timeNow)
                onClick.invoke(v, pos, fastAdapter, item)
            }
        }
    })
}
