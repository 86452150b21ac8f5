/*
 * Lays out the top bar horizontally: a title view that is created once, followed by image buttons
 * that are rebuilt on every bind. Taps go to listeners that are set separately and looked up at
 * the moment of the tap.
 */
package com.elvalia.homepagelib.template.internal.ui.topbar

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.elvalia.homepagelib.R
import resolver.ImageSourceResolver
import resolver.TextValue

/**
 * The top bar: the title, then one button per icon, then the badge.
 */
internal class TopBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val titleView = AppCompatTextView(context).apply {
        setTextAppearance(R.style.HptTopBarTitle)
    }
    private val imageSourceResolver = ImageSourceResolver(context.applicationContext)
    /**
     * Read inside each button's click handler, so a listener set after bind still applies to
     * buttons that already exist.
     */
    private var onIconClick: ((TopBarState.Icon) -> Unit)? = null
    private var onBadgeClick: ((TopBarState.Badge) -> Unit)? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // Zero width with weight 1 lets the title take whatever space the buttons leave, which
        // pushes the buttons to the end.
        addView(titleView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
    }

    fun bind(state: TopBarState) {
        when (val title = state.title) {
            is TextValue.ResourceText -> titleView.setText(title.textRes)
            is TextValue.PlainText -> titleView.text = title.text
            null -> titleView.text = ""
        }
        // The title stays at index 0 and every button after it is removed. For example, a title
        // with three icons and a badge makes five children, so four are removed.
        removeViews(1, childCount - 1)
        state.icons.forEach { icon ->
            addButton(icon.icon, icon.deeplink) { onIconClick?.invoke(icon) }
        }
        state.badge?.let { badge ->
            addButton(badge.icon, badge.deeplink) { onBadgeClick?.invoke(badge) }
        }
    }

    private fun addButton(iconLink: String, deeplink: String, onClick: () -> Unit) {
        val size = resources.getDimensionPixelSize(R.dimen.hpt_top_bar_icon_size)
        val button = AppCompatImageView(context)
        button.contentDescription = deeplink
        // If the link does not resolve to a resource, the button is left without an image but
        // still takes its full size and responds to clicks.
        imageSourceResolver.resolveResource(iconLink)?.let { button.setImageResource(it.drawableRes) }
        button.setOnClickListener { onClick() }
        addView(button, LayoutParams(size, size))
    }

    fun setOnIconClick(listener: (TopBarState.Icon) -> Unit) {
        onIconClick = listener
    }

    fun setOnBadgeClick(listener: (TopBarState.Badge) -> Unit) {
        onBadgeClick = listener
    }
}
