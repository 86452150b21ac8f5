/*
 * Plain-function wrappers over the visible and gone view extensions.
 */
package extensions

import android.view.View
import uiextensions.visible
import viewextensions.gone

fun showView(view: View) = view.visible()

fun hideView(view: View) = view.gone()
