/*
 * Binds a FloatingActionState onto a text view, with the icon as its start drawable, and forwards
 * taps only while an action is set.
 */
package com.elvalia.homepagelib.template.internal.ui.floatingaction

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import resolver.TextValue
import viewextensions.gone
import visibility.show

/**
 * The floating action button: its icon and text; hidden when the template has no action.
 */
internal class FloatingActionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    private var state: FloatingActionState? = null

    fun bind(state: FloatingActionState) {
        // Stored before the early return, so the click handler always sees the newest state,
        // including one with no deeplink.
        this.state = state
        if (state.deeplink == null) {
            gone()
            return
        }
        show()
        setBackgroundResource(state.backgroundRes)
        setCompoundDrawablesRelativeWithIntrinsicBounds(state.iconRes, 0, 0, 0)
        when (val text = state.text) {
            is TextValue.ResourceText -> setText(text.textRes)
            is TextValue.PlainText -> setText(text.text)
            // Clears any text left over from an earlier bind.
            null -> setText("")
        }
    }

    fun setOnActionClick(listener: (FloatingActionState) -> Unit) {
        // The state is read when the tap happens, so the listener may be set before the first
        // bind.
        setOnClickListener { state?.takeIf { it.deeplink != null }?.let(listener) }
    }
}
