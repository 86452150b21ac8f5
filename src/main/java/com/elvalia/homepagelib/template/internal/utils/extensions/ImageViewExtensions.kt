/*
 * Turns a TemplateImageSource into Glide loads, either as a bitmap handed to a callback or as a
 * drawable shown in an ImageView. Asset sources and completed file downloads load by URI or file
 * path, resource sources load by drawable id, and file downloads that are not complete start no
 * remote load. Every request sets ObjectKey(GlideSignature.timeSignature) as its signature, so
 * cached results are keyed on that value as well as on the model. A bitmap passed to
 * loadMediaState becomes the placeholder shown while the full image loads.
 */
package com.elvalia.homepagelib.template.internal.utils.extensions

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.graphics.drawable.toDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.signature.ObjectKey
import com.elvalia.homepagelib.DrawableResources
import com.elvalia.homepagelib.template.internal.downloader.FileDownloadState
import resolver.TemplateImageSource
import signature.GlideSignature

/**
 * A FileSource whose download has not completed starts no load and reports null at once.
 */
internal fun View.loadBitmapForMediaState(
  mediaState: TemplateImageSource,
  onBitmapReady: (Bitmap?) -> Unit
) {
  when (mediaState) {
    is TemplateImageSource.AssetSource -> {
      loadBitmapFromUrl(this, mediaState.mediaUri, onBitmapReady)
    }

    is TemplateImageSource.ResourceSource -> {
      when (mediaState.drawableRes) {
        // An id of 0 is Android's null resource id, so no load starts and the callback gets null
        // at once.
        0 -> onBitmapReady(null)
        else -> loadBitmapFromResource(this, mediaState.drawableRes, onBitmapReady)
      }
    }

    is TemplateImageSource.FileSource -> {
      if (mediaState.fileDownloadState is FileDownloadState.Completed) {
        loadBitmapFromUrl(this, mediaState.fileDownloadState.filePath, onBitmapReady)
      } else {
        onBitmapReady(null)
      }
    }
  }
}

/**
 * Shows the source in the ImageView with a 200 ms cross-fade. The given bitmap is the placeholder;
 * when it is null, the shared placeholder drawable is used instead. A FileSource that is still
 * downloading only fills an ImageView that has no drawable yet, so an image already on screen
 * stays until the download completes.
 */
internal fun ImageView.loadMediaState(mediaState: TemplateImageSource, bitmap: Bitmap?) {
  when (mediaState) {
    is TemplateImageSource.AssetSource -> {
      loadUrlWithPlaceholder(imageView = this, url = mediaState.mediaUri, bitmap = bitmap)
    }

    is TemplateImageSource.ResourceSource -> {
      loadResourceWithPlaceholder(
        imageView = this,
        resId = mediaState.drawableRes,
        bitmap = bitmap
      )
    }

    is TemplateImageSource.FileSource -> {
      if (mediaState.fileDownloadState is FileDownloadState.Completed) {
        loadUrlWithPlaceholder(
          imageView = this,
          url = mediaState.fileDownloadState.filePath,
          bitmap = bitmap
        )
      } else if (drawable == null) {
        // With a null bitmap, requestDrawable loads the placeholder resource instead.
        loadDrawable(imageView = this, drawable = bitmap?.toDrawable(resources))
      }
    }
  }
}

/**
 * Both bitmap loaders center-crop to 500 by 500, because override with one value sets both width
 * and height. They skip the disk cache, so each call decodes from the source again unless the
 * memory cache holds an entry with the same signature.
 */
private fun loadBitmapFromUrl(
  view: View,
  url: String?,
  onBitmapReady: (Bitmap?) -> Unit
) {
  Glide.with(view.context)
    .asBitmap()
    .load(url)
    .signature(ObjectKey(GlideSignature.timeSignature))
    .centerCrop()
    .override(500)
    .diskCacheStrategy(DiskCacheStrategy.NONE)
    .into(BitmapTarget(onBitmapReady))
}

private fun loadBitmapFromResource(
  view: View,
  resId: Int,
  onBitmapReady: (Bitmap?) -> Unit
) {
  Glide.with(view.context)
    .asBitmap()
    .load(resId)
    .signature(ObjectKey(GlideSignature.timeSignature))
    .centerCrop()
    .override(500)
    .diskCacheStrategy(DiskCacheStrategy.NONE)
    .into(BitmapTarget(onBitmapReady))
}

/**
 * Matches loadUrlWithPlaceholder except that the model is a resource id rather than a string.
 */
private fun loadResourceWithPlaceholder(imageView: ImageView, resId: Int, bitmap: Bitmap?) {
  Glide.with(imageView.context)
    .load(resId)
    .centerCrop()
    .signature(ObjectKey(GlideSignature.timeSignature))
    .applyPlaceholder(
      context = imageView.context,
      bitmap = bitmap,
      placeholder = DrawableResources.hpt_media_placeholder
    )
    .transition(DrawableTransitionOptions.withCrossFade(200))
    .into(imageView)
}

private fun loadUrlWithPlaceholder(imageView: ImageView, url: String?, bitmap: Bitmap?) {
  Glide.with(imageView.context)
    .load(url)
    .centerCrop()
    .signature(ObjectKey(GlideSignature.timeSignature))
    .applyPlaceholder(
      context = imageView.context,
      bitmap = bitmap,
      placeholder = DrawableResources.hpt_media_placeholder
    )
    .transition(DrawableTransitionOptions.withCrossFade(200))
    .into(imageView)
}

/**
 * Sends an in-memory drawable through Glide so it gets the same crop and cross-fade as the other
 * loads.
 */
private fun loadDrawable(imageView: ImageView, drawable: Drawable?) {
  requestDrawable(
    requestManager = Glide.with(imageView.context),
    drawable = drawable,
    fallbackDrawable = DrawableResources.hpt_media_placeholder
  )
    .signature(ObjectKey(GlideSignature.timeSignature))
    .centerCrop()
    .transition(DrawableTransitionOptions.withCrossFade(200))
    .into(imageView)
}

/**
 * Both branches load a model, so the returned request is never empty: the drawable when present,
 * otherwise the fallback resource id.
 */
private fun requestDrawable(
  requestManager: RequestManager,
  drawable: Drawable?,
  fallbackDrawable: Int
): RequestBuilder<Drawable> {
  return if (drawable != null) {
    requestManager.load(drawable)
  } else {
    requestManager.load(fallbackDrawable)
  }
}

/**
 * A non-null bitmap is wrapped as a BitmapDrawable using the context's resources; otherwise the
 * resource id is used.
 */
private fun RequestBuilder<Drawable>.applyPlaceholder(
  context: Context,
  bitmap: Bitmap?,
  @DrawableRes placeholder: Int
): RequestBuilder<Drawable> {
  return if (bitmap != null) {
    this.placeholder(bitmap.toDrawable(context.resources))
  } else {
    this.placeholder(placeholder)
  }
}
