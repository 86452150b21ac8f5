// Stand-in for the maker's HDR light effect library (com.elvalia.hdrlightlib): each effect raises
// contrast and saturation, more with each higher index.
package com.elvalia.hdrlightlib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

public class HdrLightHelper {

    public HdrLightHelper(Context context) {
    }

    /** Applies effect number index (0 upwards) to the mutable bitmap in place. */
    public void applyEffect(Bitmap bitmap, int index) {
        float contrast = 1.3f + 0.1f * index;
        float t = 128f * (1f - contrast);
        ColorMatrix m = new ColorMatrix();
        m.setSaturation(1.4f + 0.1f * index);
        m.postConcat(new ColorMatrix(new float[]{
                contrast, 0, 0, 0, t,
                0, contrast, 0, 0, t,
                0, 0, contrast, 0, t,
                0, 0, 0, 1, 0}));
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(m));
        new Canvas(bitmap).drawBitmap(bitmap, 0, 0, paint);
    }
}
