/*
 * Presents the start-position item of a RecyclerView color picker. create() builds the holder by
 * inflating the data-binding layout, and bind() gives it its state. Its one click listener, set in
 * init, checks that state: selectable items go to the optional callback, and others trigger a
 * toast saying the color cannot be selected.
 */
package app.colorpicker

import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.elvalia.imagedriplib.R
import com.elvalia.imagedriplib.view.drip.colorpicker.ColorPickerItemViewState
import databinding.ItemColorPickerStartBinding
import extensions.inflate

class StartColorViewHolder(
    private val binding: ItemColorPickerStartBinding,
    private val onColorSelected: ((ColorPickerItemViewState) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.root.setOnClickListener {
            onItemClick(this, it)
        }
    }

    /**
     * Bind ViewState to the view.
     */
    fun bind(itemViewState: ColorPickerItemViewState) {
        binding.viewState = itemViewState
        binding.executePendingBindings()
    }

    /**
     * Shows the cannot select toast.
     */
    fun showCannotSelectToast() {
        Toast.makeText(binding.root.context, R.string.can_not_select_color_drip, Toast.LENGTH_SHORT).show()
    }

    companion object {

        /**
         * Creates a new start color view holder.
         */
        fun create(
            parent: ViewGroup,
            onColorSelected: ((ColorPickerItemViewState) -> Unit)?
        ): StartColorViewHolder {
            val binding = inflate<ItemColorPickerStartBinding>(parent, R.layout.item_color_picker_start)
            return StartColorViewHolder(binding, onColorSelected)
        }

        /**
         * Handles the item click event.
         */
        private fun onItemClick(where: StartColorViewHolder, it: View) {
            val colorItemViewState = where.binding.viewState
            if (colorItemViewState?.isSelectable() == true) {
                where.onColorSelected?.invoke(where.binding.viewState!!)
            } else {
                where.showCannotSelectToast()
            }
        }
    }
}
