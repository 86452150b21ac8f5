/*
 * Binds one gallery item to an inflated GalleryItemBinding row, loads its image with Glide and
 * passes taps to an optional callback. The factory create inflates the row without attaching it to
 * the parent. bind stores the item and picks the image source. The click listener, set once at
 * construction, reports whichever item was bound last.
 */
package gallery

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.homepage.binding.GalleryItemBinding
import com.bumptech.glide.Glide
import com.elvalia.homepagelib.template.internal.ui.widgets.items.gallery.GalleryWidget
import viewextensions.gone
import uiextensions.visible

class GalleryViewHolder(
    private val binding: GalleryItemBinding,
    var onItemClick: ((GalleryWidget.Item) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Null until the first bind; handleClick ignores a tap made before then.
     */
    var item: GalleryWidget.Item? = null

    init {
        binding.root.setOnClickListener { handleClick() }
    }

    fun bind(item: GalleryWidget.Item) {
        this.item = item

        when (item) {
            is GalleryWidget.Item.Placeholder -> {
                binding.imageViewAction.gone()
                Glide.with(binding.imageViewItem)
                    .load(item.url)
                    .into(binding.imageViewItem)
            }
            is GalleryWidget.Item.Image -> {
                binding.imageViewAction.visible()
                // An image with no local uri loads from its url. Otherwise the uri is decoded at
                // 300 by 300 pixels and centre-cropped, and the url is loaded if the uri fails.
                if (item.uri == Uri.EMPTY) {
                    Glide.with(binding.imageViewItem)
                        .load(item.url)
                        .into(binding.imageViewItem)
                } else {
                    Glide.with(binding.imageViewItem)
                        .load(item.uri)
                        .override(300, 300)
                        .error(item.url)
                        .centerCrop()
                        .into(binding.imageViewItem)
                }
            }
        }
    }

    private fun handleClick() {
        val item = item ?: return
        onItemClick?.invoke(item)
    }

    companion object {
        fun create(
            container: ViewGroup,
            onItemClick: ((GalleryWidget.Item) -> Unit)?
        ): GalleryViewHolder {
            val binding = GalleryItemBinding.inflate(
                LayoutInflater.from(container.context),
                container,
                false
            )

            return GalleryViewHolder(
                binding,
                onItemClick
            )
        }
    }
}
