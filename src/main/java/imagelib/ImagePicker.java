/*
 * Connects a Java activity to ImageLoader. Each handleResult call makes a new loader and registers
 * a listener that copies the loader's path into selectedPath before calling the callback. It then
 * passes the intent on, so selectedPath changes only when a load succeeds.
 */
package imagelib;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import fileutils.FilePathResolver;
import imageloader.ImageLoader;

/**
 * The editor's face on the app's ImageLoader: turns the result of an image pick into a readable
 * file path and hands it to the callback.
 */
public class ImagePicker {

    public interface Callback {
        void onImageSelected();
    }

    public final Activity activity;
    public Callback callback;
    /** Path of the last picked image that could be read. */
    public String selectedPath;

    public ImagePicker(Activity activity) {
        this.activity = activity;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /** The callback runs only when the picked image resolves to a path; else a message shows. */
    public void handleResult(Intent data) {
        ImageLoader loader = new ImageLoader(activity);
        loader.setOnImageLoadedListener(() -> {
            selectedPath = loader.getSelectedImagePath();
            if (callback != null) callback.onImageSelected();
            // The listener is a Kotlin function that returns Unit, so the Java lambda has to
            // return Unit.INSTANCE.
            return kotlin.Unit.INSTANCE;
        });
        loader.loadFromIntent(data);
    }

    /** A readable file path for the URI, or null. */
    public String getPathFromUri(Uri uri) {
        return FilePathResolver.getPath(activity, uri);
    }
}
