/*
 * Holds the end-position entry of a RecyclerView color picker, binds a ColorPickerItemViewState
 * through data binding and reports taps on it. create() inflates the layout and builds the holder,
 * the constructor registers a single root click listener, and bind() sets the state that later
 * clicks check.
 */
package app.colorpicker

import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.elvalia.imagedriplib.R
import com.elvalia.imagedriplib.view.drip.colorpicker.ColorPickerItemViewState
import databinding.ItemColorPickerEndBinding
import extensions.inflate

class EndColorViewHolder(private val binding: ItemColorPickerEndBinding, private val onColorSelected: ((ColorPickerItemViewState) -> Unit)?) :
    RecyclerView.ViewHolder(binding.root) {

    init {
        binding.root.setOnClickListener {
            onItemClick(this, it)
        }
    }

    /**
     * Handles the bind operation.
     */
    fun bind(itemViewState: ColorPickerItemViewState) {
        binding.viewState = itemViewState
        // Applying the binding now, not on the next frame, lets the recycled view show the new
        // state before it is laid out.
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
         * Creates a new end color view holder.
         */
        fun create(parent: ViewGroup, onColorSelected: ((ColorPickerItemViewState) -> Unit)?): EndColorViewHolder {
            val binding = inflate<ItemColorPickerEndBinding>(parent, R.layout.item_color_picker_end)
            return EndColorViewHolder(binding, onColorSelected)
        }

        /**
         * Handles the item click event.
         */
        private fun onItemClick(where: EndColorViewHolder, it: View) {
            val colorItemViewState = where.binding.viewState
            // A null state (not yet bound) or a non-selectable one shows the toast, while a
            // selectable state with no callback does nothing.
            if (colorItemViewState?.isSelectable() == true) {
                where.onColorSelected?.invoke(where.binding.viewState!!)
            } else {
                where.showCannotSelectToast()
            }
        }
    }
}
