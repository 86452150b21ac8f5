/*
 * Shows one center-position color entry in a RecyclerView color picker and turns taps on it into a
 * selection. The factory inflates the data-binding layout and hands the callback to the holder,
 * whose init attaches one click listener to the root view. bind() stores the item's view state in
 * the binding, and each click reads that state back: a selectable state goes to the callback, and
 * anything else shows a short toast.
 */
package app.colorpicker

import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.elvalia.imagedriplib.R
import com.elvalia.imagedriplib.view.drip.colorpicker.ColorPickerItemViewState
import databinding.ItemColorPickerCenterBinding
import extensions.inflate

class CenterColorViewHolder(
    private val binding: ItemColorPickerCenterBinding,
    private val onColorSelected: ((ColorPickerItemViewState) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.root.setOnClickListener {
            // The listener reads the binding's view state at click time, so after the holder is
            // recycled and re-bound, clicks act on the latest item.
            onItemClick(this, it)
        }
    }

    /**
     * Bind the [itemViewState] to the item.
     */
    fun bind(itemViewState: ColorPickerItemViewState) {
        binding.viewState = itemViewState
        binding.executePendingBindings()
    }

    /**
     * Show the can not select toast.
     */
    fun showCannotSelectToast() {
        Toast.makeText(binding.root.context, R.string.can_not_select_color_drip, Toast.LENGTH_SHORT).show()
    }

    companion object {

        /**
         * Create a new center color view holder.
         */
        fun create(
            parent: ViewGroup,
            onColorSelected: ((ColorPickerItemViewState) -> Unit)?
        ): CenterColorViewHolder {
            val binding = inflate<ItemColorPickerCenterBinding>(parent, R.layout.item_color_picker_center)
            return CenterColorViewHolder(binding, onColorSelected)
        }

        /**
         * Handle the item click event.
         */
        private fun onItemClick(where: CenterColorViewHolder, it: View) {
            val colorItemViewState = where.binding.viewState
            if (colorItemViewState?.isSelectable() == true) {
                where.onColorSelected?.invoke(where.binding.viewState!!)
            } else {
                where.showCannotSelectToast()
            }
        }
    }
}
