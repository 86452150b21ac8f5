/*
 * Turns segmentation results into HDR results published on resultSubject. Construction subscribes
 * to the segmentation loader, and Loading and Error are passed through. Success yields an
 * HDR-processed copy of the original plus a thresholded edge map, sent with the segmented bitmap
 * and mask key. Call release when done to end the subscription and destroy the loader.
 */
package com.elvalia.popartlib.hdr

import android.content.Context
import android.graphics.Bitmap
import com.elvalia.hdrlightlib.HdrLightHelper
import com.elvalia.opencvlib.OpenCVLib
import com.elvalia.popartlib.segmentation.SegmentationLoader
import com.elvalia.popartlib.segmentation.SegmentationResult
import extensions.DisposeExtensions
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import scheduling.SchedulerFactory

class HdrFilterLoader(context: Context) {

    private val segmentationLoader: SegmentationLoader = SegmentationLoader(context.applicationContext)
    private val hdrLightHelper = HdrLightHelper(context)

    /**
     * This is a PublishSubject, so subscribers only get results emitted after they subscribe.
     */
    val resultSubject = PublishSubject.create<HdrResult>()
    /**
     * Results arrive on the background scheduler, so UI subscribers must switch threads. A stream
     * error is forwarded as HdrResult.Error, and it also ends this subscription.
     */
    private var disposable: Disposable = segmentationLoader
        .observeSegmentation()
        .subscribeOn(SchedulerFactory.background())
        .observeOn(SchedulerFactory.background())
        .subscribe(
            { result ->
                when (result) {
                    is SegmentationResult.Loading -> resultSubject.onNext(HdrResult.Loading)
                    is SegmentationResult.Error -> resultSubject.onNext(HdrResult.Error(result.throwable))
                    is SegmentationResult.Success -> generateHdr(result)
                }
            },
            { t -> resultSubject.onNext(HdrResult.Error(t)) }
        )

    fun release() {
        DisposeExtensions.disposeSafely(disposable)
        segmentationLoader.destroy()
    }

    private fun generateHdr(result: SegmentationResult.Success) {

        // Both bitmaps are needed, and the error message reports which of them was null.
        if (result.originalBitmap == null || result.segmentedBitmap == null) {
            resultSubject.onNext(
                HdrResult.Error(
                    Throwable(
                        "original bitmap : (null) ${result.originalBitmap == null} , segmentedBitmap : (null) ${result.segmentedBitmap == null}"
                    )
                )
            )
            return
        }

        // Mutable copies keep result.originalBitmap unchanged, since each copy gets its own effect
        // pass.
        val originalBitmapCopy = result.originalBitmap.copy(Bitmap.Config.ARGB_8888, true)
        hdrLightHelper.applyEffect(originalBitmapCopy, 34)
        val detectedEdgesBitmap =
            Bitmap.createBitmap(
                result.originalBitmap.width,
                result.originalBitmap.height,
                Bitmap.Config.ARGB_8888
            )

        val detectedEdgesOriginalBitmapCopy = result.originalBitmap.copy(Bitmap.Config.ARGB_8888, true)
        hdrLightHelper.applyEffect(detectedEdgesOriginalBitmapCopy, 35)

        // Writes the thresholded form of the second effect pass into the blank same-size bitmap,
        // which becomes the edge map.
        OpenCVLib.threshold(detectedEdgesOriginalBitmapCopy, detectedEdgesBitmap, 0.5f)

        resultSubject.onNext(
            HdrResult.Success(
                originalBitmapCopy,
                detectedEdgesBitmap,
                result.segmentedBitmap,
                result.maskKey
            )
        )
    }

    fun saveMaskBitmap(bitmap: Bitmap?, maskBitmapFileKey: String) {
        segmentationLoader.saveMaskBitmap(bitmap, maskBitmapFileKey)
    }
}
