/*
 * Drawer row that shows a title, an icon chosen by the numeric menu id, and an optional count
 * badge. The drawer library builds a ViewHolder through getViewHolder and then calls bindView,
 * which fills that holder's views. The type value 1 gives this row its own view type among the
 * drawer's item kinds.
 */
package hu.brivira.parom.menu

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.mikepenz.materialdrawer.model.AbstractDrawerItem
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem

import hu.brivira.parom.R

class CollapsableMenuItem(
    val menuTitle:String,
    val mIdentifier:Int,
    val badgeNumber:Int? = null): AbstractDrawerItem<CollapsableMenuItem, CollapsableMenuItem.ViewHolder>(), IDrawerItem<CollapsableMenuItem.ViewHolder> {

    override val layoutRes = R.layout.item_menu
    override val type = 1
    /**
     * The drawer identifier is the menu id widened to Long, so lookups by identifier match
     * mIdentifier.
     */
    override var identifier:Long = mIdentifier.toLong()



    override fun bindView(holder: ViewHolder, payloads: List<Any>) {
        super.bindView(holder, payloads)
        // The row view gets an id derived from this item's hashCode.
        holder.itemView.id = hashCode()

        onPostBindView(this, holder.itemView)

        val iconFromId = getIconFromId(mIdentifier)
        // Ids without an entry clear the icon, so a recycled view does not keep the previous
        // item's image.
        holder.icon.setImageResource(iconFromId ?: 0)
        holder.title.text = menuTitle

        // Visibility is set on every bind, so a recycled row hides a badge left from an earlier
        // item; a count of 0 still shows a badge reading 0.
        holder.badge.visibility = if (badgeNumber != null) View.VISIBLE else View.GONE
        badgeNumber?.let {
            holder.badge.text = badgeNumber.toString()
        }
    }

    override fun getViewHolder(v: View): ViewHolder {
        return ViewHolder(v)
    }

    /**
     * Returns the drawable for a menu id, or null when there is none; for example, 13 gives the
     * logout icon and 6 gives null.
     */
    private fun getIconFromId(id: Int):Int? {
        when (id) {
            1 -> return R.drawable.ic_home
            2 -> return R.drawable.ic_search
            3 -> return R.drawable.ic_mail
            13 -> return R.drawable.ic_logout
            4 -> return R.drawable.ic_contacts
            5 -> return R.drawable.ic_vip
            else -> return null
        }
    }

    /**
     * Finds the icon, title and badge views once per row view, so each bind only sets their
     * contents.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var icon: ImageView = view.findViewById(R.id.ivMenuItem)
        var title: TextView = view.findViewById(R.id.tvMenuItem)
        var badge: TextView = view.findViewById(R.id.badge)
    }
}
