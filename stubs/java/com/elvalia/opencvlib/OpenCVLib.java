// Stand-in for the maker's native OpenCV filter library (com.elvalia.opencvlib): functionToBlur is a
// real box blur; every other filter is a colour look of its own (saturation, contrast, channel gains).
package com.elvalia.opencvlib;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

public class OpenCVLib {

    /**
     * Blurs the (mutable) bitmap in place: three passes of a box blur of the given radius along
     * rows and columns, which is close to a Gaussian.
     */
    public static void functionToBlur(Bitmap bitmap, int radius) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        if (radius < 1 || w == 0 || h == 0) return;
        int[] px = new int[w * h];
        int[] tmp = new int[w * h];
        bitmap.getPixels(px, 0, w, 0, 0, w, h);
        for (int pass = 0; pass < 3; pass++) {
            boxBlur(px, tmp, w, h, radius, 1, w);
            boxBlur(tmp, px, h, w, radius, w, 1);
        }
        bitmap.setPixels(px, 0, w, 0, 0, w, h);
    }

    /**
     * Averages each pixel with its neighbours within radius along one direction (step apart), for
     * each of the lines (lineStep apart); edges repeat the border pixel.
     */
    private static void boxBlur(int[] src, int[] dst, int len, int lines, int radius, int step, int lineStep) {
        int window = 2 * radius + 1;
        for (int line = 0; line < lines; line++) {
            int base = line * lineStep;
            int a = 0, r = 0, g = 0, b = 0;
            for (int i = -radius; i <= radius; i++) {
                int c = src[base + clamp(i, len) * step];
                a += c >>> 24; r += (c >> 16) & 0xff; g += (c >> 8) & 0xff; b += c & 0xff;
            }
            for (int i = 0; i < len; i++) {
                dst[base + i * step] = (a / window) << 24 | (r / window) << 16 | (g / window) << 8 | (b / window);
                int out = src[base + clamp(i - radius, len) * step];
                int in = src[base + clamp(i + radius + 1, len) * step];
                a += (in >>> 24) - (out >>> 24);
                r += ((in >> 16) & 0xff) - ((out >> 16) & 0xff);
                g += ((in >> 8) & 0xff) - ((out >> 8) & 0xff);
                b += (in & 0xff) - (out & 0xff);
            }
        }
    }

    private static int clamp(int i, int len) {
        return i < 0 ? 0 : (i >= len ? len - 1 : i);
    }

    /** Redraws the (mutable) bitmap onto itself through a colour matrix. */
    private static void look(Bitmap bm, float saturation, float contrast, float red, float green, float blue) {
        ColorMatrix m = new ColorMatrix();
        m.setSaturation(saturation);
        float t = 128f * (1f - contrast);
        m.postConcat(new ColorMatrix(new float[]{
                contrast * red, 0, 0, 0, t,
                0, contrast * green, 0, 0, t,
                0, 0, contrast * blue, 0, t,
                0, 0, 0, 1, 0}));
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(m));
        new Canvas(bm).drawBitmap(bm, 0, 0, paint);
    }

    public static void cartoon1(Bitmap bm) { look(bm, 1.8f, 1.5f, 1f, 1f, 1f); }
    public static void cartoon2(Bitmap bm) { look(bm, 2.2f, 1.3f, 1.05f, 1f, 0.95f); }
    public static void filterMain(Bitmap bm) { look(bm, 1.2f, 1.1f, 1f, 1f, 1f); }
    public static void filterAmber(Bitmap bm) { look(bm, 0.9f, 1f, 1.2f, 1f, 0.7f); }
    public static void filterAnne(Bitmap bm) { look(bm, 0.8f, 1.1f, 1.1f, 0.95f, 1.1f); }
    public static void filterPeter(Bitmap bm) { look(bm, 0.6f, 1.2f, 1f, 1f, 1.1f); }
    public static void filterSalomon(Bitmap bm) { look(bm, 1.1f, 0.9f, 1.1f, 1.05f, 0.9f); }
    public static void filterKaren(Bitmap bm) { look(bm, 1.3f, 1f, 0.95f, 1.1f, 1f); }
    public static void filterCross(Bitmap bm) { look(bm, 1.4f, 1.3f, 1.1f, 1f, 0.85f); }
    public static void filterCuddy(Bitmap bm) { look(bm, 0.7f, 0.9f, 1f, 1.05f, 1.15f); }
    public static void filterCameron(Bitmap bm) { look(bm, 0.5f, 1.1f, 1.1f, 1.1f, 0.9f); }
    public static void filterAntonio(Bitmap bm) { look(bm, 1f, 1.25f, 0.9f, 1f, 1.1f); }
    public static void filterNew1(Bitmap bm) { look(bm, 1.5f, 1f, 1f, 0.9f, 1f); }
    public static void filterNew2(Bitmap bm) { look(bm, 0.3f, 1.2f, 1f, 1f, 1f); }
    public static void filterNew3(Bitmap bm) { look(bm, 1f, 0.8f, 1.15f, 1f, 1f); }
    public static void filterNew4(Bitmap bm) { look(bm, 1f, 1f, 0.85f, 0.95f, 1.2f); }
    public static void filterNew5(Bitmap bm) { look(bm, 1.2f, 1.2f, 1.2f, 0.9f, 0.9f); }
    public static void filterIns1(Bitmap bm) { look(bm, 1.1f, 1.05f, 1.1f, 1f, 0.9f); }
    public static void filterIns1Reverse(Bitmap bm) { look(bm, 1.1f, 1.05f, 0.9f, 1f, 1.1f); }
    public static void filterIns2(Bitmap bm) { look(bm, 0.9f, 1.15f, 1f, 1.1f, 0.9f); }
    public static void filterIns3(Bitmap bm) { look(bm, 1.3f, 0.95f, 1f, 0.95f, 1.1f); }
    public static void filterIns4(Bitmap bm) { look(bm, 0.8f, 1.3f, 1.05f, 1.05f, 1f); }
    public static void filterIns5(Bitmap bm) { look(bm, 1.6f, 1.1f, 0.95f, 1f, 1.05f); }
    public static void filterIns6(Bitmap bm) { look(bm, 0.4f, 1f, 1.1f, 1.05f, 0.95f); }
    public static void filterIns7(Bitmap bm) { look(bm, 1f, 1.4f, 1f, 1f, 1f); }
    public static void filterIns8(Bitmap bm) { look(bm, 1.2f, 0.85f, 1.1f, 0.9f, 1.1f); }
    public static void filterIns9(Bitmap bm) { look(bm, 0.7f, 1.2f, 0.9f, 1.1f, 1.1f); }
    public static void filterIns10(Bitmap bm) { look(bm, 1.4f, 1f, 1.2f, 1.05f, 0.8f); }
    public static void filterIns11(Bitmap bm) { look(bm, 0.2f, 1.3f, 1.1f, 1f, 0.9f); }
    public static void filterIns12(Bitmap bm) { look(bm, 1f, 1.1f, 0.8f, 1f, 1.2f); }
    public static void filterIns13(Bitmap bm) { look(bm, 1.7f, 1.2f, 1f, 1f, 1f); }
    public static void filterIns14(Bitmap bm) { look(bm, 0.6f, 0.9f, 1.2f, 1.1f, 1f); }
    public static void filterIns15(Bitmap bm) { look(bm, 1.3f, 1.3f, 1.1f, 0.9f, 1.05f); }
}
