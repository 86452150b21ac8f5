/*
 * Adapts a Glide bitmap load to a single callback: success passes the decoded bitmap and failure
 * passes null.
 */
package com.elvalia.homepagelib.template.internal.utils.extensions

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Delivers the loaded bitmap, or null when the load fails.
 */
class BitmapTarget(
  private val onBitmapReady: (Bitmap?) -> Unit
) : CustomTarget<Bitmap>() {

  override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
    onBitmapReady(resource)
  }

  /**
   * A cleared load sends nothing to the callback, so the last bitmap delivered is not followed by
   * a null.
   */
  override fun onLoadCleared(placeholder: Drawable?) = Unit

  override fun onLoadFailed(errorDrawable: Drawable?) = onBitmapReady(null)
}
