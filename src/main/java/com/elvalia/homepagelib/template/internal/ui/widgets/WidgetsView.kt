/*
 * Shows the widget rows in a two-column grid RecyclerView. WidgetsAdapter maps each WidgetItem
 * subclass to a numbered view type, creates a holder for each type and binds the item's state into
 * it. Holders forward taps as plain callbacks, which reach WidgetsListener through a lookup made
 * at tap time. Carousel and tools rows host their own sideways RecyclerView, titles and features
 * inflate layouts, and the gallery row wraps GalleryWidgetView.
 */
package com.elvalia.homepagelib.template.internal.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.homepage.binding.FeaturesItemBinding
import com.elvalia.homepagelib.DimenRes
import com.elvalia.homepagelib.R
import com.elvalia.homepagelib.template.internal.ui.common.BeforeAfterAnimationType
import com.elvalia.homepagelib.template.internal.ui.widgets.items.carousel.CarouselState
import com.elvalia.homepagelib.template.internal.ui.widgets.items.carousel.adapter.CarouselAdapter
import com.elvalia.homepagelib.template.internal.ui.widgets.items.features.FeatureState
import com.elvalia.homepagelib.template.internal.ui.widgets.items.gallery.GalleryWidget
import com.elvalia.homepagelib.template.internal.ui.widgets.items.gallery.GalleryWidgetView
import com.elvalia.homepagelib.template.internal.ui.widgets.items.horizontals.HorizontalState
import com.elvalia.homepagelib.template.internal.ui.widgets.items.horizontals.HorizontalWidgetViewHolder
import com.elvalia.homepagelib.template.internal.ui.widgets.items.title.TitleItem
import com.elvalia.homepagelib.template.internal.ui.widgets.items.tools.ToolsAdapter
import com.elvalia.homepagelib.template.internal.ui.widgets.items.tools.ToolsState
import com.elvalia.homepagelib.template.internal.utils.extensions.loadMediaState
import com.elvalia.homepagelib.template.internal.utils.views.beforeafter.ViewState
import resolver.TextValue
import viewextensions.gone
import visibility.show

/**
 * What a tap on a widget asks for.
 */
internal interface WidgetsListener {
    /**
     * viewKey is passed through unchanged from the carousel adapter's click callback.
     */
    fun onCarouselItemClick(item: CarouselState.Item, viewKey: String)
    fun onToolClick(item: ToolsState.ToolsItem)
    /**
     * Called only for titles whose deeplink is not null.
     */
    fun onTitleClick(title: TitleItem)
    /**
     * Unlike titles, features are forwarded with no deeplink check.
     */
    fun onFeatureClick(feature: FeatureState)
    fun onHorizontalItemClick(item: HorizontalState.Item)
    fun onGalleryItemClick(item: GalleryWidget.Item)
    /**
     * Comes from the gallery view's second callback, not from a tap on a gallery item.
     */
    fun onGalleryPermissionClick()
}

/**
 * The page's widget list, in a grid of two columns where features take one column and every
 * other widget both.
 */
internal class WidgetsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    /** Set before the first [bind]. */
    var listener: WidgetsListener? = null

    /**
     * The lambda reads listener on every call, so assigning it later still reaches holders that
     * were already created.
     */
    private val widgetsAdapter = WidgetsAdapter { listener }

    init {
        layoutManager = GridLayoutManager(context, 2).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // Features take 1 of the 2 spans and every other row takes both. getOrNull returns
                // 2 for a position outside the current list instead of throwing.
                override fun getSpanSize(position: Int) =
                    if (widgetsAdapter.items.getOrNull(position) is WidgetItem.FeatureWidget) 1 else 2
            }
        }
        adapter = widgetsAdapter
    }

    fun bind(items: List<WidgetItem>) {
        widgetsAdapter.items = items
        // Every row is rebound, so each holder receives its state again and the span lookup sees
        // the new list.
        widgetsAdapter.notifyDataSetChanged()
    }
}

/**
 * Holds the row list that WidgetsView assigns. It does no diffing, so the caller must notify after
 * each assignment.
 */
private class WidgetsAdapter(
    private val listener: () -> WidgetsListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: List<WidgetItem> = emptyList()

    override fun getItemCount() = items.size

    /**
     * These numbers must match onCreateViewHolder; changing one means changing the matching branch
     * there.
     */
    override fun getItemViewType(position: Int) = when (items[position]) {
        is WidgetItem.CarouselWidget -> 1
        is WidgetItem.ToolsWidget -> 2
        is WidgetItem.TitleWidget -> 3
        is WidgetItem.FeatureWidget -> 4
        is WidgetItem.HorizontalWidget -> 5
        is WidgetItem.GalleryWidgetItem -> 6
    }

    /**
     * Type 6 falls to the else branch, so any other number also yields a gallery holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        1 -> CarouselWidgetViewHolder(parent) { item, key -> listener()?.onCarouselItemClick(item, key) }
        2 -> ToolsWidgetViewHolder(parent) { listener()?.onToolClick(it) }
        3 -> TitleWidgetViewHolder(parent) { listener()?.onTitleClick(it) }
        // The binding is inflated with attachToRoot set to false, because RecyclerView attaches
        // the view itself.
        4 -> FeatureWidgetViewHolder(FeaturesItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)) { listener()?.onFeatureClick(it) }
        5 -> HorizontalWidgetViewHolder.create(parent) { listener()?.onHorizontalItemClick(it) }
        else -> GalleryWidgetViewHolder(
            GalleryWidgetView(parent.context),
            { listener()?.onGalleryItemClick(it) },
            { listener()?.onGalleryPermissionClick() }
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast holds because the holder was created for this position's view type; a type
        // number paired with the wrong holder would throw ClassCastException here.
        when (val item = items[position]) {
            is WidgetItem.CarouselWidget -> (holder as CarouselWidgetViewHolder).bind(item.state)
            is WidgetItem.ToolsWidget -> (holder as ToolsWidgetViewHolder).bind(item.state)
            is WidgetItem.TitleWidget -> (holder as TitleWidgetViewHolder).bind(item.title)
            is WidgetItem.FeatureWidget -> (holder as FeatureWidgetViewHolder).bind(item.feature)
            is WidgetItem.HorizontalWidget -> (holder as HorizontalWidgetViewHolder).bind(item)
            is WidgetItem.GalleryWidgetItem -> (holder as GalleryWidgetViewHolder).bind(item.state)
        }
    }
}

/**
 * Shared by the carousel and tools rows: full width, height from the content, scrolling sideways.
 */
private fun horizontalList(parent: ViewGroup) = RecyclerView(parent.context).apply {
    layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
    layoutManager = LinearLayoutManager(parent.context, LinearLayoutManager.HORIZONTAL, false)
}

/** The carousel: one card per page, snapped. */
private class CarouselWidgetViewHolder(
    parent: ViewGroup,
    onClick: (CarouselState.Item, String) -> Unit
) : RecyclerView.ViewHolder(horizontalList(parent)) {
    /**
     * Created once per holder and refilled on every bind.
     */
    private val carouselAdapter = CarouselAdapter().apply { setOnItemClickListener(onClick) }

    init {
        val list = itemView as RecyclerView
        list.adapter = carouselAdapter
        // Settles on one page after each fling or drag.
        PagerSnapHelper().attachToRecyclerView(list)
    }

    fun bind(state: CarouselState) {
        // state.height becomes the layout height in pixels, replacing the WRAP_CONTENT set by
        // horizontalList.
        itemView.layoutParams = itemView.layoutParams.apply { height = state.height }
        // The adapter's own list is cleared and refilled in place, then fully refreshed.
        carouselAdapter.items.clear()
        carouselAdapter.items.addAll(state.items)
        carouselAdapter.notifyDataSetChanged()
    }
}

/**
 * The tools row scrolls sideways; its items live in ToolsAdapter, which receives the new list on
 * every bind.
 */
private class ToolsWidgetViewHolder(
    parent: ViewGroup,
    onClick: (ToolsState.ToolsItem) -> Unit
) : RecyclerView.ViewHolder(horizontalList(parent)) {
    private val toolsAdapter = ToolsAdapter(onClick)

    init {
        (itemView as RecyclerView).adapter = toolsAdapter
    }

    fun bind(state: ToolsState) = toolsAdapter.submitItems(state.items)
}

private class TitleWidgetViewHolder(
    parent: ViewGroup,
    onClick: (TitleItem) -> Unit
) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.widget_home_page_template_title, parent, false)
) {
    /**
     * The last bound title, read by the click handler.
     */
    private var title: TitleItem? = null

    init {
        // A tap on a title with no deeplink does nothing.
        itemView.setOnClickListener { title?.takeIf { it.deeplink != null }?.let(onClick) }
    }

    fun bind(title: TitleItem) {
        this.title = title
        // The title layout's root must be an AppCompatTextView for this cast to hold.
        val view = itemView as AppCompatTextView
        when (val text = title.text) {
            is TextValue.ResourceText -> view.setText(text.textRes)
            is TextValue.PlainText -> view.text = text.text
        }
        view.setTextColor(ContextCompat.getColor(view.context, title.textColor))
        // getDimension already returns pixels, so the size is set in pixels to avoid scaling it
        // twice; for example, a 16sp dimen at a scale of 2.0 gives 32 px, applied as is.
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.resources.getDimension(title.textSize))
    }
}

/** A feature card: its media in the frame of its kind, its name and badge. */
private class FeatureWidgetViewHolder(
    private val binding: FeaturesItemBinding,
    onClick: (FeatureState) -> Unit
) : RecyclerView.ViewHolder(binding.cardRoot) {
    /**
     * The bound feature, read by the click listener; taps before the first bind do nothing.
     */
    private var feature: FeatureState? = null

    init {
        itemView.setOnClickListener { feature?.let(onClick) }
    }

    fun bind(feature: FeatureState) {
        this.feature = feature
        // All three frames are hidden first, because a recycled holder may still show the frame
        // for the previous feature's kind.
        binding.layoutAnimatedFeature.gone()
        binding.layoutStaticFeature.gone()
        binding.layoutBeforeAfterFeature.gone()
        when (feature) {
            is FeatureState.AnimatedFeature -> {
                binding.layoutAnimatedFeature.show()
                binding.imageViewAnimated.loadMediaState(feature.mediaState, null)
            }
            is FeatureState.StaticFeature -> {
                binding.layoutStaticFeature.show()
                binding.imageViewStatic.loadMediaState(feature.mediaState, null)
            }
            is FeatureState.BeforeAfterFeature -> {
                binding.layoutBeforeAfterFeature.show()
                // Both states get the placeholder, the before and after media and the same two
                // numeric constants; only the slide state also takes the divider width from
                // DimenRes.
                binding.imageViewBeforeAfter.setViewState(
                    when (feature.animationType) {
                        BeforeAfterAnimationType.SLIDE_HALF_AND_CONTINUE -> ViewState.SlideHalfAndContinueWithDividerState(
                            feature.placeholderMediaState, feature.mediaStateBefore, feature.mediaStateAfter,
                            itemView.resources.getDimension(DimenRes.hpt_beforeafter_divider_width), 500L, 1500L
                        )
                        BeforeAfterAnimationType.FADE_IN_FADE_OUT -> ViewState.FadeInFadeOutState(
                            feature.placeholderMediaState, feature.mediaStateBefore, feature.mediaStateAfter, 500L, 1500L
                        )
                    }
                )
            }
        }
        when (val title = feature.title) {
            is TextValue.ResourceText -> binding.textViewFeatureName.setText(title.textRes)
            is TextValue.PlainText -> binding.textViewFeatureName.text = title.text
        }
        // A null badge hides the badge view; otherwise its text, colour resource and background
        // drawable are applied.
        val badge = feature.badge
        if (badge == null) {
            binding.textViewBadge.gone()
        } else {
            binding.textViewBadge.show()
            binding.textViewBadge.setText(badge.text)
            binding.textViewBadge.setTextColor(ContextCompat.getColor(itemView.context, badge.textColor))
            binding.textViewBadge.setBackgroundResource(badge.background)
        }
    }
}

private class GalleryWidgetViewHolder(
    private val view: GalleryWidgetView,
    onItemClick: (GalleryWidget.Item) -> Unit,
    onAllowPermission: () -> Unit
) : RecyclerView.ViewHolder(view) {
    init {
        // Listeners are attached once, when the holder is created, so rebinding never replaces
        // them.
        view.setListeners(onItemClick, onAllowPermission)
    }

    /**
     * Hands the whole gallery state to GalleryWidgetView.
     */
    fun bind(widget: GalleryWidget) = view.bind(widget)
}
