/*
 * Two visibility setters; callers choose by whether neighbouring views should reflow.
 */
package viewextensions

import android.view.View

/** Hides the view but keeps its space. */
fun View.hide() {
    visibility = View.INVISIBLE
}

/** Hides the view and gives up its space. */
fun View.gone() {
    visibility = View.GONE
}
