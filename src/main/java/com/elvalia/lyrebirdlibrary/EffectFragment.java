/*
 * Applies one of a numbered set of image effects to an Android Bitmap, changing its pixels in
 * place. initPaints builds the two color-matrix paints used by the gray and sepia effects, so it
 * must run before setFilter picks either of those. setFilter maps an index to a local paint-based
 * effect or to an OpenCVLib routine.
 */
package com.elvalia.lyrebirdlibrary;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

import com.elvalia.opencvlib.OpenCVLib;

public class EffectFragment {

    /**
     * Stay null until initPaints runs, and are shared by every caller because they are static.
     */
    public static Paint grayPaint;
    public static Paint sepiaPaint;

    /**
     * Highest index that setFilter treats as valid; larger values are reset to the original image.
     */
    public final static int HDR_FX_INDEX = 35;

    /**
     * Draws the bitmap onto a Canvas backed by that same bitmap, so the filtered pixels overwrite
     * the source; the Canvas constructor rejects an immutable bitmap.
     */
    private static void filterGray(Bitmap bitmap) {
        Canvas canvas = new Canvas(bitmap);
        canvas.drawBitmap(bitmap, 0, 0, grayPaint);
    }

    private static void filterSepia(Bitmap bitmap) {
        Canvas canvas = new Canvas(bitmap);
        canvas.drawBitmap(bitmap, 0, 0, sepiaPaint);
    }

    /**
     * Builds new Paint objects on each call, replacing any earlier ones.
     */
    public static void initPaints(){
        sepiaPaint = new Paint();
        ColorMatrix sepiaMatix = new ColorMatrix();
        // Each output channel is a weighted mix of the input red, green and blue, and alpha passes
        // through unchanged.
        sepiaMatix.set(new float[] {
                0.393f, 0.769f, 0.189f, 0, 0,
                0.349f, 0.686f, 0.168f, 0, 0,
                0.272f, 0.534f, 0.131f, 0, 0,
                0, 0, 0, 1.0f, 0,
                0, 0, 0, 0, 1.0f });
        ColorMatrixColorFilter sepiaColorFilter = new ColorMatrixColorFilter(sepiaMatix);
        sepiaPaint.setColorFilter(sepiaColorFilter);

        grayPaint = new Paint();
        ColorMatrix grayMatix = new ColorMatrix();
        // Saturation 0 collapses each pixel to a weighted gray level.
        grayMatix.setSaturation(0.0F);
        ColorMatrixColorFilter grayColorFilter = new ColorMatrixColorFilter(grayMatix);
        grayPaint.setColorFilter(grayColorFilter);
    }

    /**
     * Index 0 leaves the bitmap untouched, 1 is gray, 2 is sepia, and 3 through 35 call OpenCVLib.
     * For example, 3 becomes 2 and runs cartoon2.
     */
    public static void setFilter(int index, Bitmap bm) {
        // For example, 40 is reset to 0 and then becomes -1, so the image is left as it is.
        if (index > HDR_FX_INDEX) {
            index = 0;
        }
        // Shifts to zero-based so that the first real effect, gray, sits at 0. A negative input
        // ends below -1, matches no branch, and leaves the bitmap unchanged.
        index = index - 1;
        if (index == -1) { // original
        } else if (index == 0) {
            filterGray(bm);
        } else if (index == 1) {
            filterSepia(bm);
        } else if (index == 2) {
            OpenCVLib.cartoon2(bm);
        } else if (index == 3) {
            OpenCVLib.cartoon1(bm);
        } else if (index == 4) {
            OpenCVLib.filterMain(bm);
        } else if (index == 5) {
            OpenCVLib.filterAmber(bm);
        } else if (index == 6) {
            OpenCVLib.filterAnne(bm);
        } else if (index == 7) {
            OpenCVLib.filterPeter(bm);
        } else if (index == 8) {
            OpenCVLib.filterSalomon(bm);
        } else if (index == 9) {
            OpenCVLib.filterKaren(bm);
        } else if (index == 10) {
            OpenCVLib.filterCross(bm);
        } else if (index == 11) {
            OpenCVLib.filterCuddy(bm);
        } else if (index == 12) {
            OpenCVLib.filterCameron(bm);
        } else if (index == 13) {
            OpenCVLib.filterAntonio(bm);
        } else if (index == 14) {
            OpenCVLib.filterNew1(bm);
        } else if (index == 15) {
            OpenCVLib.filterNew2(bm);
        } else if (index == 16) {
            OpenCVLib.filterNew3(bm);
        } else if (index == 17) {
            OpenCVLib.filterNew4(bm);
        } else if (index == 18) {
            OpenCVLib.filterIns10(bm);
        } else if (index == 19) {
            OpenCVLib.filterIns1Reverse(bm);
        } else if (index == 20) {
            OpenCVLib.filterIns1(bm);
        } else if (index == 21) {
            OpenCVLib.filterIns2(bm);
        } else if (index == 22) {
            OpenCVLib.filterIns3(bm);
        } else if (index == 23) {
            OpenCVLib.filterIns4(bm);
        } else if (index == 24) {
            OpenCVLib.filterIns5(bm);
        } else if (index == 25) {
            OpenCVLib.filterIns6(bm);
        } else if (index == 26) {
            OpenCVLib.filterIns7(bm);
        } else if (index == 27) {
            OpenCVLib.filterIns8(bm);
        } else if (index == 28) {
            OpenCVLib.filterIns9(bm);
        } else if (index == 29) {
            OpenCVLib.filterNew5(bm);
        } else if (index == 30) {
            OpenCVLib.filterIns11(bm);
        } else if (index == 31) {
            OpenCVLib.filterIns12(bm);
        } else if (index == 32) {
            OpenCVLib.filterIns13(bm);
        } else if (index == 33) {
            OpenCVLib.filterIns14(bm);
        } else if (index == 34) {
            // Reached by index 35, the HDR_FX_INDEX bound itself.
            OpenCVLib.filterIns15(bm);
        }
    }
}
