/*
 * Wraps BitmapUtils for editor code: it decodes an image to a size limit and works out that limit
 * for one or several images.
 */
package imagelib;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;

import imageloader.BitmapUtils;

/**
 * The editor's face on the app's bitmap helpers (BitmapUtils).
 */
public class BitmapHelper {

    /**
     * Decodes the file so that its longer side is at most maxSize, as a mutable ARGB_8888 bitmap
     * (filters and blurs write into it). Null when there is no path or the file is no image.
     */
    public static Bitmap decodeScaledBitmap(String path, int maxSize) {
        if (path == null) return null;
        Bitmap bitmap = BitmapUtils.decodeFile(new File(path), maxSize);
        // A decoded bitmap may be immutable or in another config such as RGB_565. It is then
        // copied to a mutable ARGB_8888 bitmap, and the original is recycled to free its pixels at
        // once.
        if (bitmap != null && (!bitmap.isMutable() || bitmap.getConfig() != Bitmap.Config.ARGB_8888)) {
            Bitmap copy = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            bitmap.recycle();
            bitmap = copy;
        }
        return bitmap;
    }

    public static int getMaxImageSize(Context context, int imageCount, float maxSize, boolean largeHeap) {
        return BitmapUtils.getMaxImageSize(context, imageCount, maxSize, largeHeap);
    }

    /** The longest side of a saved picture: the size limit for one image. */
    public static int getMaxSaveSize(Context context, float maxSize, boolean largeHeap) {
        // An image count of 1 gives the whole memory share to the single saved picture.
        return BitmapUtils.getMaxImageSize(context, 1, maxSize, largeHeap);
    }
}
