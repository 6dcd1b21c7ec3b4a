/*
 * Shows one selectable entry as an inflated row: the item's name as text and a circle image
 * marking its selected state.
 */
package hu.brivira.registration.steps.items

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import hu.brivira.registration.R
import hu.brivira.registration.databinding.ItemSelectBinding

class SelectableView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    item: SelectableItem,
    selected: Boolean
) : LinearLayout(context, attrs, defStyleAttr) {

    val binding = ItemSelectBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.tvItem.text = item.name

        // Chosen once during construction; this class offers no way to change the icon afterwards.
        val res = if(selected) R.drawable.green_circle else R.drawable.unselected_circle
        binding.ivSelect.setImageResource(res)
    }

}
