/*
 * Custom RelativeLayout that inflates a bound layout with a progress label, shows a seek bar's
 * progress as a percentage and slides and fades that label to follow the thumb. It keeps no
 * reference to the SeekBar, so callers pass it on every update, and positioning uses its measured
 * width, which is only set after layout.
 */
package com.elvalia.imagefilterlib.util.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.SeekBar
import com.elvalia.filterdatalib.japper.model.FilterProgressDirection
import com.elvalia.imagefilterlib.R
import com.elvalia.imagefilterlib.databinding.SeekBarTopIndicatorBinding
import com.elvalia.imagefilterlib.util.binding.BindingHelper

class SeekBarTopIndicatorView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle) {

  val binding = BindingHelper.bind(this, R.layout.view_seekbar_top_indicator) as SeekBarTopIndicatorBinding

  private var paddingInset = resources.getDimensionPixelSize(R.dimen.paddingInsetSeekbar)
  private var indicatorMargin = resources.getDimensionPixelSize(R.dimen.seekbarIndicatorMarginExtra)

  /**
   * Formats the progress as 0..100 for unidirectional bars and -50..50 for bidirectional ones.
   */
  fun formatProgress(
    seekBar: SeekBar?,
    progress: Int,
    direction: FilterProgressDirection
  ): String {
    // With no SeekBar the maximum falls back to 1.
    val max = seekBar?.max?.toFloat() ?: 1f
    val mid = max / 2f
    return (when (direction) {
      FilterProgressDirection.UNIDIRECTIONAL -> progress.toFloat() * 100f / max
      // Example: max 100 gives mid 50, so progress 75 shows 25, progress 0 shows -50 and progress
      // 100 shows 50.
      FilterProgressDirection.BIDIRECTIONAL -> (progress.toFloat() - mid) * 50f / mid
    }).toInt().toString()
  }

  /**
   * Shows the progress text and moves the indicator horizontally to the given progress.
   */
  fun updateIndicator(seekBar: SeekBar?, progress: Int, direction: FilterProgressDirection) {
    // Pixel offset along the track minus an inset on each side; width 540, inset 20, max 100,
    // progress 50 gives 250.
    val ratio = ((seekBar?.measuredWidth ?: 0) - 2 * paddingInset) * progress.toFloat() / (seekBar?.max ?: 0).toFloat()
    binding.textViewProgress.text = formatProgress(seekBar, progress, direction)
    val lp = binding.layoutIndicator.layoutParams as ViewGroup.MarginLayoutParams
    lp.leftMargin = ratio.toInt() + (paddingInset / 2f).toInt() - indicatorMargin
    // Reassigning the params requests a new layout so the new margin is applied.
    binding.layoutIndicator.layoutParams = lp
  }

  /**
   * Make the indicator visible over 300ms.
   */
  fun showIndicator() {
    // Fades from the current alpha, so a call during a fade continues from there.
    binding.layoutIndicator.animate().alpha(1f).setDuration(300L).start()
  }

  /**
   * Make the indicator invisible over 300ms.
   */
  fun hideIndicator() {
    binding.layoutIndicator.animate().alpha(0f).setDuration(300L).start()
  }
}
