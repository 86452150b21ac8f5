/*
 * Draws a bitmap through a matrix only when the canvas and bitmap are non-null and the bitmap is
 * not recycled; otherwise it does nothing.
 */
package com.elvalia.homepagelib.template.internal.utils.extensions

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint

internal fun Canvas?.drawBitmapIfValid(bitmap: Bitmap?, matrix: Matrix, paint: Paint) {
  if (bitmap != null && !bitmap.isRecycled && this != null) {
    this.drawBitmap(bitmap, matrix, paint)
  }
}
