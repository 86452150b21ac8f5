package imagelib;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Turns the result of an image pick into a readable file path and hands it to the callback.
 */
public class ImagePicker {

    public interface Callback {
        void onImageSelected();
    }

    public final Activity activity;
    public Callback callback;
    /** Path of the last picked image; null when it could not be read. */
    public String selectedPath;

    public ImagePicker(Activity activity) {
        this.activity = activity;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /** Reads the picked image's URI; the callback runs only when it resolves to a path. */
    public void handleResult(Intent data) {
        selectedPath = data == null ? null : getPathFromUri(data.getData());
        if (selectedPath != null && callback != null) callback.onImageSelected();
    }

    /**
     * A file URI gives its path; a content URI gives its media path, or else a copy of its
     * content in the cache folder. Null when the URI can't be read.
     */
    public String getPathFromUri(Uri uri) {
        if (uri == null) return null;
        if ("file".equals(uri.getScheme())) return uri.getPath();
        try (Cursor c = activity.getContentResolver().query(uri,
                new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (c != null && c.moveToFirst() && c.getColumnIndex(MediaStore.MediaColumns.DATA) >= 0) {
                String path = c.getString(c.getColumnIndex(MediaStore.MediaColumns.DATA));
                if (path != null) return path;
            }
        } catch (Exception e) {
            // no media path: fall back to a copy
        }
        File copy = new File(activity.getCacheDir(), "picked_" + System.currentTimeMillis());
        try (InputStream in = activity.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(copy)) {
            if (in == null) return null;
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
            return copy.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }
}
