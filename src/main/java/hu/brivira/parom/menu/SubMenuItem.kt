/*
 * Second-level drawer row that shows only a title. It uses the same item_menu layout as
 * CollapsableMenuItem but its own view type 2, and it hides the icon slot.
 */
package hu.brivira.parom.menu

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.mikepenz.materialdrawer.model.AbstractDrawerItem

import hu.brivira.parom.R

class SubMenuItem(
    val menuTitle: String,
    mIdentifier:Int)
    : AbstractDrawerItem<SubMenuItem, SubMenuItem.ViewHolder>() {

    override val layoutRes = R.layout.item_menu
    /**
     * This type differs from CollapsableMenuItem's 1 even though both use the same layout, so the
     * adapter treats the two kinds of row as separate view types.
     */
    override val type = 2
    override var identifier:Long = mIdentifier.toLong()



    override fun bindView(holder: ViewHolder, payloads: List<Any>) {
        super.bindView(holder, payloads)
        holder.itemView.id = hashCode()
        onPostBindView(this, holder.itemView)


        // INVISIBLE, unlike GONE, keeps the icon's space in the layout while hiding the icon.
        holder.icon.visibility = View.INVISIBLE

        holder.title.text = menuTitle
    }

    override fun getViewHolder(v: View): ViewHolder {
        return ViewHolder(v)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var icon: ImageView = view.findViewById(R.id.ivMenuItem)
        var title: TextView = view.findViewById(R.id.tvMenuItem)
    }
}
