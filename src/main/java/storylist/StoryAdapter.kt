/*
 * Binds a list of story feed items into data-bound rows and reports taps through an optional
 * callback. setItems swaps in the whole list and redraws every row. The view holder is inner, so
 * it reads the adapter's current list and listener at the moment of a tap, and a listener set
 * after rows exist still fires.
 */
package storylist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.homepage.binding.ItemStoryFeedBinding
import com.elvalia.homepagelib.R

/**
 * The home page story feed; a tap reports the item and its position.
 */
class StoryAdapter : RecyclerView.Adapter<StoryAdapter.StoryViewHolder>() {

    private var items: List<StoryFeedItem> = emptyList()
    private var onStoryItemClickListener: ((StoryFeedItem, Int) -> Unit)? = null

    fun setItems(items: List<StoryFeedItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    fun setOnStoryItemClickListener(listener: (StoryFeedItem, Int) -> Unit) {
        onStoryItemClickListener = listener
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoryViewHolder {
        val binding: ItemStoryFeedBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_story_feed, parent, false)
        return StoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StoryViewHolder, position: Int) {
        holder.binding.setItem(items[position])
        // Applies the item now rather than on the next frame, so a recycled row never briefly
        // shows the previous item.
        holder.binding.executePendingBindings()
    }

    inner class StoryViewHolder(val binding: ItemStoryFeedBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                val position = bindingAdapterPosition
                // A row being removed or not yet placed reports NO_POSITION, and indexing items
                // with it would go out of range.
                if (position != RecyclerView.NO_POSITION) onStoryItemClickListener?.invoke(items[position], position)
            }
        }
    }
}
