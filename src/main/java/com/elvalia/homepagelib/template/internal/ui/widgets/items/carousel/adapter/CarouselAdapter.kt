/*
 * Feeds a list of carousel items into a RecyclerView and picks one of five view holders for each
 * item subtype. getItemViewType maps each CarouselState.Item subtype to a number, and
 * onCreateViewHolder turns that number into the matching holder. onBindViewHolder then casts the
 * item at the position back to the subtype that holder expects. The optional click callback goes
 * to every holder except the native ad one at the moment the holder is created.
 */
package com.elvalia.homepagelib.template.internal.ui.widgets.items.carousel.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elvalia.homepagelib.template.internal.ui.widgets.items.carousel.CarouselState

internal class CarouselAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The adapter sends no change notifications of its own, so code that edits this list must
     * notify the adapter itself.
     */
    val items: ArrayList<CarouselState.Item> = ArrayList()

    /**
     * Holders copy this value only in create, so setting it after holders exist does not reach
     * those holders.
     */
    private var onItemClickListener: ((CarouselState.Item, String) -> Unit)? = null

    /**
     * These numbers must match the branches of onCreateViewHolder. The when has no else, so adding
     * a new item subtype breaks compilation here.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is CarouselState.Item.StaticMedia -> 1
        is CarouselState.Item.AnimatedMedia -> 2
        is CarouselState.Item.NativeAd -> 3
        is CarouselState.Item.BeforeAfterMedia -> 4
        is CarouselState.Item.CrossPromo -> 5
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> CarouselWidgetStaticImageViewHolder.create(parent, onItemClickListener)
            2 -> CarouselWidgetAnimatedImageViewHolder.create(parent, onItemClickListener)
            3 -> CarouselWidgetNativeAdViewHolder.create(parent)
            4 -> CarouselWidgetBeforeAfterViewHolder.create(parent, onItemClickListener)
            5 -> CarouselWidgetCrossPromoViewHolder.create(parent, onItemClickListener)
            else -> throw IllegalStateException("Can not handle this view type $viewType")
        }
    }

    /**
     * The casts hold because a holder is only created for the view type that its item's subtype
     * maps to.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CarouselWidgetStaticImageViewHolder -> holder.bind(items[position] as CarouselState.Item.StaticMedia)
            is CarouselWidgetAnimatedImageViewHolder -> holder.bind(items[position] as CarouselState.Item.AnimatedMedia)
            is CarouselWidgetNativeAdViewHolder -> holder.bindNativeAd(items[position] as CarouselState.Item.NativeAd)
            is CarouselWidgetBeforeAfterViewHolder -> holder.bind(items[position] as CarouselState.Item.BeforeAfterMedia)
            is CarouselWidgetCrossPromoViewHolder -> holder.bind(items[position] as CarouselState.Item.CrossPromo)
        }
    }

    override fun getItemCount(): Int = items.size

    fun setOnItemClickListener(listener: ((CarouselState.Item, String) -> Unit)?) {
        onItemClickListener = listener
    }
}
