/*
 * A single View extension; it changes visibility and nothing else.
 */
package uiextensions

import android.view.View

/** Makes the view visible. */
fun View.visible() {
    visibility = View.VISIBLE
}
