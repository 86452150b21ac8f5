package imagelib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Decoding and size limits for the editor's bitmaps.
 */
public class BitmapHelper {

    /**
     * Decodes the file so that its longer side is at most maxSize, as a mutable ARGB_8888 bitmap
     * (filters and blurs write into it). Null when there is no path or the file is no image.
     */
    public static Bitmap decodeScaledBitmap(String path, int maxSize) {
        if (path == null || maxSize <= 0) return null;
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null;

        BitmapFactory.Options options = new BitmapFactory.Options();
        int longer = Math.max(bounds.outWidth, bounds.outHeight);
        // The largest power of two that still leaves the longer side at least maxSize.
        int sample = 1;
        while (longer / (sample * 2) >= maxSize) sample *= 2;
        options.inSampleSize = sample;
        options.inMutable = true;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) return null;

        float scale = (float) maxSize / Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (scale < 1f) {
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap,
                    Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
            if (scaled != bitmap) bitmap.recycle();
            bitmap = scaled;
        }
        if (!bitmap.isMutable() || bitmap.getConfig() != Bitmap.Config.ARGB_8888) {
            Bitmap copy = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            bitmap.recycle();
            bitmap = copy;
        }
        return bitmap;
    }

    /**
     * The longest side, at most maxSize, for which imageCount ARGB images and their working copies
     * (six per image) fit in a quarter of the heap. useLargeHeap allows half the heap instead.
     */
    public static int getMaxImageSize(Context context, int imageCount, float maxSize, boolean useLargeHeap) {
        long budget = Runtime.getRuntime().maxMemory() / (useLargeHeap ? 2 : 4);
        double side = Math.sqrt(budget / (4.0 * 6 * Math.max(1, imageCount)));
        return (int) Math.min(maxSize, side);
    }

    /** The longest side of a saved picture: one image at a time. */
    public static int getMaxSaveSize(Context context, float maxSize, boolean useLargeHeap) {
        return getMaxImageSize(context, 1, maxSize, useLargeHeap);
    }
}
