/*
 * Adds spacing around grid or list cells so that every gap between neighbouring cells equals
 * spacing, with optional full spacing at the outer edges. getItemOffsets moves the adapter
 * position past the header rows and splits it into column and row by the span count. It then asks
 * four offset helpers for each side. Orientation decides whether columns run across (vertical) or
 * down (horizontal). The row count comes from the adapter's item count, so offsets change as items
 * are added.
 */
package gallery

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * spacing is in pixels; the column count comes from the layout manager. Each header takes one
 * full row of positions.
 */
class GridSpacingItemDecoration(
    private val spacing: Int,
    private val includeEdge: Boolean,
    private val headerCount: Int = 0,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val currentItemPosition = parent.getChildAdapterPosition(view)
        val currentSpanCount = getSpanCount(parent)
        // Header rows take headerCount times the span count in positions; with one header and 3
        // spans, adapter position 3 becomes cell 0.
        val position = currentItemPosition - (headerCount * currentSpanCount)
        if (position < 0) {
            // skip because should not apply any position calculation
            outRect.left = 0
            outRect.right = 0
            outRect.top = 0
            outRect.bottom = 0
            return
        }
        // Null when no adapter is attached; the helpers then use fixed values instead of dividing.
        val rowCount = getRowCount(parent, currentSpanCount)
        val orientation = getOrientation(parent)

        val column = position % currentSpanCount
        val row = position / currentSpanCount

        // With edges, spacing 30 over 3 columns gives left/right of 30/10, 20/20 and 10/30, so
        // each outer edge is 30 and each inner gap is 10 plus 20.
        if (includeEdge) {
            when (orientation) {
                RecyclerView.HORIZONTAL -> {
                    outRect.top = edgeStartOffset(spacing, column, currentSpanCount)
                    outRect.bottom = edgeEndOffset(spacing, column, currentSpanCount)
                    outRect.left = edgeStartOffset(spacing, row, rowCount)
                    outRect.right = edgeEndOffset(spacing, row, rowCount)
                }
                RecyclerView.VERTICAL -> {
                    outRect.left = edgeStartOffset(spacing, column, currentSpanCount)
                    outRect.right = edgeEndOffset(spacing, column, currentSpanCount)
                    outRect.top = edgeStartOffset(spacing, row, rowCount)
                    outRect.bottom = edgeEndOffset(spacing, row, rowCount)
                }
            }
        } else {
            // Without edges the same case gives 0/20, 10/10 and 20/0, so inner gaps stay 30 and
            // the outer edges get nothing.
            when (orientation) {
                RecyclerView.HORIZONTAL -> {
                    outRect.top = startOffset(spacing, column, currentSpanCount)
                    outRect.bottom = endOffset(spacing, column, currentSpanCount)
                    outRect.left = startOffset(spacing, row, rowCount)
                    outRect.right = endOffset(spacing, row, rowCount)
                }
                RecyclerView.VERTICAL -> {
                    outRect.left = startOffset(spacing, column, currentSpanCount)
                    outRect.right = endOffset(spacing, column, currentSpanCount)
                    outRect.top = startOffset(spacing, row, rowCount)
                    outRect.bottom = endOffset(spacing, row, rowCount)
                }
            }
        }
    }

    private fun getSpanCount(view: RecyclerView): Int {
        // Any layout manager other than the two grid kinds counts as a single span.
        return when (val layoutManager = view.layoutManager) {
            is StaggeredGridLayoutManager -> {
                layoutManager.spanCount
            }
            is GridLayoutManager -> {
                layoutManager.spanCount
            }
            else -> 1
        }
    }

    private fun getOrientation(view: RecyclerView): Int {
        return when (val layoutManager = view.layoutManager) {
            is StaggeredGridLayoutManager -> layoutManager.orientation
            is GridLayoutManager -> layoutManager.orientation
            is LinearLayoutManager -> layoutManager.orientation
            else -> RecyclerView.VERTICAL
        }
    }

    private fun getRowCount(view: RecyclerView, columns: Int): Int? {
        val itemCount = view.adapter?.itemCount
        // Ceiling of items over columns, minus the header rows; 10 items in 3 columns with no
        // headers gives (10+2)/3 = 4 rows.
        return itemCount?.let { (it + columns - 1) / columns - headerCount }
    }

    private fun edgeStartOffset(size: Int, index: Int, count: Int?): Int {
        // Each helper returns a constant when count is null or zero, so a missing adapter or an
        // empty row count never divides.
        return if (count == null) {
            size
        } else if (count == 0) {
            0
        } else {
            size - (index * size / count)
        }
    }

    private fun edgeEndOffset(size: Int, index: Int, count: Int?): Int {
        return if (count == null) {
            0
        } else if (count == 0) {
            0
        } else {
            size * (index + 1) / count
        }
    }

    private fun startOffset(size: Int, index: Int, count: Int?): Int {
        return if (count == null) {
            0
        } else if (count == 0) {
            0
        } else {
            size * index / count
        }
    }

    private fun endOffset(size: Int, index: Int, count: Int?): Int {
        return if (count == null) {
            size
        } else if (count == 0) {
            0
        } else {
            size - (index + 1) * size / count
        }
    }
}
