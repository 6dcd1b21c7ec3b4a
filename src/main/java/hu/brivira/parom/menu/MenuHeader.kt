/*
 * Drawer header row that shows a profile photo, a name and an arrow reflecting an opened state.
 * bindView stores the bound holder so that open() can later animate the arrow on that row. open()
 * therefore works only after a bind, because reading the lateinit holder earlier throws. The
 * opened flag is kept across rebinds, and bindView sets the arrow angle directly without animating
 * it.
 */
package hu.brivira.parom.menu

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.mikepenz.materialdrawer.model.AbstractDrawerItem
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem

import de.hdodenhof.circleimageview.CircleImageView

import hu.brivira.parom.R

class MenuHeader(
    val mIdentifier:Int,
    val photo: String,
    val name: String): AbstractDrawerItem<MenuHeader, MenuHeader.ViewHolder>(), IDrawerItem<MenuHeader.ViewHolder> {

    /**
     * Toggled by open(); a rebind reads it to place the arrow at 180 degrees when opened and at 0
     * when closed.
     */
    private var opened = false
    /**
     * Holds the most recently bound holder and is set in bindView.
     */
    private lateinit var holder: ViewHolder

    override val layoutRes = R.layout.header_menu
    override val type = 3
    override var identifier:Long = mIdentifier.toLong()



    override fun bindView(holder: ViewHolder, payloads: List<Any>) {
        super.bindView(holder, payloads)

        this.holder = holder
        holder.itemView.id = hashCode()

        onPostBindView(this, holder.itemView)
        // Glide loads the photo string into the circular image view, using the view's context for
        // the request.
        Glide
            .with(holder.icon.context)
            .load(photo)
            .into(holder.icon)

        holder.title.text = name

        if(opened){
            holder.arrow.rotation = 180f
        }else{
            holder.arrow.rotation = 0f
        }

    }

    override fun getViewHolder(v: View): ViewHolder {
        return ViewHolder(v)
    }

    /**
     * Flips the state first and then animates the arrow. From closed, one call turns it to 180
     * degrees and a second call turns it back to 0.
     */
    fun open(){
        opened = !opened
        if(opened){
            holder.arrow.animate().rotation(180f).start()
        }else{
            holder.arrow.animate().rotation(0f).start()
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var icon: CircleImageView = view.findViewById(R.id.ivProfile)
        var title: TextView = view.findViewById(R.id.tvName)
        var arrow: ImageView = view.findViewById(R.id.arrow)
    }
}
