/*
 * Builds a picture-in-picture photo editor: the user's photo is drawn inside a mask shape over a
 * blurred square copy of the photo (or of another chosen picture), a shade bitmap is drawn on top,
 * and stickers and text are layered above. Choosing an entry in the horizontal list runs
 * loadEntity, which decodes that entry's shade and mask. PipCanvasView.updateLayout then rebuilds
 * every drawing matrix from the screen size, the bitmaps and the entry's offsets. Drags and
 * pinches change userMatrix, and clampImage keeps the photo covering the mask after each change.
 * Filters are applied to copies of the photo and background, and blendMode decides which layer
 * draws its filtered copy. Saving replays the same drawing onto an offscreen bitmap in a
 * background task, writes a JPEG, then opens sharing and starts a media scan.
 */
package com.elvalia.pipcameralib;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvalia.adlib.AdManager;
import com.elvalia.adlib.formats.banner.AdBannerView;
import com.elvalia.canvastext.BaseData;
import com.elvalia.canvastext.CanvasTextHelper;
import com.elvalia.canvastext.CanvasTextView;
import com.elvalia.canvastext.DecorateView;
import com.elvalia.canvastext.MyMatrix;
import com.elvalia.canvastext.TextData;
import com.elvalia.hdrlightlib.HdrLightHelper;
import com.elvalia.imagesharelib.ImageShareActivity;
import com.elvalia.lyrebirdlibrary.EffectFragment;
import com.elvalia.opencvlib.OpenCVLib;
import com.elvalia.pipserver.PipOnlineLib;
import com.elvalia.sticker.StickerData;
import com.elvalia.sticker.StickerFrameLayout;
import com.elvalia.sticker.StickerView;

import filterlib.FilterAdapter;
import filterlib.FilterItems;
import imagelib.BitmapHelper;
import imagelib.ImagePicker;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

import net.elvalia.stickerkeyboardlib.StickerKeyboard;

public class PipActivity extends AppCompatActivity
{
    public final int layoutMode = 1;
    public AppCompatActivity activity = this;
    public Context context = this;
    /**
     * Replaced in onCreate by the MAX_SIZE extra, which caps the decoded size of the starting
     * photo.
     */
    public int maxSize = 2000;

    /**
     * The blurred, square background; prepareBlurBackground and loadBlurBackground both produce
     * it, and updateLayout scales it to the canvas width.
     */
    public Bitmap backgroundBitmap;
    /**
     * The entry's overlay, drawn last; its pixel width defines the unit in which an entry's dx and
     * dy offsets are given.
     */
    public Bitmap shadeBitmap;
    /**
     * An ALPHA_8 bitmap whose alpha decides where the photo shows through.
     */
    public Bitmap maskBitmap;
    /**
     * The user's photo; every filter pass starts again from this unchanged bitmap.
     */
    public Bitmap originalBitmap;
    /**
     * Screen-space matrices rebuilt by updateLayout; fitMatrix serves entry 0 and userMatrix the
     * masked photo, which drag and pinch gestures also change.
     */
    public Matrix backgroundMatrix;
    public Matrix shadeMatrix;
    public Matrix maskMatrix;
    public Matrix fitMatrix;
    public Matrix userMatrix;
    /**
     * Mirror state read by updateLayout; flipMatrix toggles it as well, which is why updateLayout
     * calls flipMatrix in pairs.
     */
    public boolean flipped = false;
    /**
     * Filled lazily by updateFooterButtons.
     */
    public View[] footerButtons;

    /**
     * Index into items; 0 is the plain fit mode with no mask, and any other value masks the photo
     * with that entry.
     */
    public int selectedIndex = 1;

    public ViewFlipper flipper;
    public int screenWidth = 0;
    public int screenHeight = 0;
    public Animation inLeftAnim, outLeftAnim, inRightAnim, outRightAnim;
    public PipAdapter adapter;
    public RelativeLayout container;
    public PipCanvasView canvasView;
    public int blendMode = 2; // 0 foreground, 1 background, 2 both

    public CanvasTextHelper textController;
    public FragmentActivity fragmentActivity = PipActivity.this;

    public ImagePicker imagePicker;
    public ArrayList<PipEntity> items;
    public PipOnlineLib onLine;
    /**
     * Ids of entries already on disk, collected by loadLocalEntities and handed to the online
     * library when it is created.
     */
    public ArrayList<String> downloadedIds = new ArrayList<>();

    public FilterAdapter filterAdapter;

    /**
     * Option 0 opens a chooser for the foreground photo and option 1 for the background; the
     * request code later tells the picker callback which bitmap to replace. Any other index, such
     * as the cancel option at 2, does nothing. A fresh ImagePicker is made before each chooser
     * starts.
     */
    private void onSourceChosen(DialogInterface dialogInterface, int which)
    {
        if (which == 0)
        {
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            createImagePicker();
            startActivityForResult(Intent.createChooser(intent, "Select Picture"), request_code_foreground);
        }
        if (which == 1)
        {
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            createImagePicker();
            startActivityForResult(Intent.createChooser(intent, "Select Picture"), request_code_bg);
        }
    }


    /**
     * Skips the reload when the same entry is picked again without snap, which keeps the current
     * shade, mask, and the user's pan and zoom; a snap selection always reloads.
     */
    private void selectEntity(int pos, boolean snap)
    {
        if (selectedIndex == pos && !snap) return;
        loadEntity(pos);
    }

    // ---- filter ----

    public Bitmap filteredBitmap;
    /**
     * Filtered copies of the photo and the background. They are created lazily and set to null
     * when their source is replaced, so the next filter pass copies the new source.
     */
    public Bitmap filteredBlurBitmap;
    /**
     * Last index reported by the filter adapter's selection listener.
     */
    public int filterIndex;
    public HdrLightHelper hdrHelper;

    /**
     * Redraws the unfiltered source into each copy before filtering, so filters never stack:
     * choosing two in a row leaves only the second applied. Ids up to HDR_FX_INDEX go to
     * EffectFragment; larger ids are shifted down by 36 and passed to the HDR helper, which is
     * created on first use.
     */
    private void applyFilter(int filterId)
    {
        if (filteredBitmap == null)
        {
            filteredBitmap = originalBitmap.copy(Bitmap.Config.ARGB_8888, true);
        }
        else
        {
            Canvas c = new Canvas(filteredBitmap);
            c.drawBitmap(originalBitmap, 0, 0, new Paint());
        }

        if (filteredBlurBitmap == null)
        {
            filteredBlurBitmap = backgroundBitmap.copy(Bitmap.Config.ARGB_8888, true);
        }
        else
        {
            Canvas c = new Canvas(filteredBlurBitmap);
            if (backgroundBitmap != null && !backgroundBitmap.isRecycled())
                c.drawBitmap(backgroundBitmap, 0, 0, new Paint());
        }

        if (filterId <= EffectFragment.HDR_FX_INDEX)
        {
            EffectFragment.setFilter(filterId, filteredBitmap);
            EffectFragment.setFilter(filterId, filteredBlurBitmap);
        }
        else
        {
            if (hdrHelper == null)
                hdrHelper = new HdrLightHelper(context);
            hdrHelper.applyEffect(filteredBitmap, filterId - 36);
            hdrHelper.applyEffect(filteredBlurBitmap, filterId - 36);
        }

        canvasView.invalidate();
    }

    private void setFilterIndex(int index)
    {
        filterIndex = index;
    }

    // ---- end filter ----

    // ---- stickers ----

    public StickerFrameLayout stickerContainer;
    /**
     * Distance in pixels from the top of the screen to the canvas area, set to 92 dp in onCreate;
     * bottomBarHeight is 140 dp and is taken off the usable height.
     */
    public float canvasTopOffset;
    public float bottomBarHeight;

    /**
     * Hides the sticker keyboard on any touch of the sticker container and returns false, so the
     * container's own touch handling still receives the event.
     */
    private boolean onStickerTouch(View v, MotionEvent event)
    {
        StickerKeyboard.hideKeyboard(this);
        return false;
    }

    /**
     * Adds each downloaded entry found in the item directory. A folder counts only when it holds
     * exactly four files and its conf.json parses. Each entry is inserted at index 1, behind entry
     * 0, so the folder that comes last after sortByModified ends up first: sorted folders A, B
     * give the list 0, B, A. Each id is also recorded in downloadedIds.
     */
    public void loadLocalEntities(ArrayList<PipEntity> target)
    {
        File dir = PipOnlineLib.getItemDir(context, "");
        // Stops when the library's directory has no existing parent folder, or when there is
        // nothing to list.
        if (dir == null || !dir.getParentFile().isDirectory())
            return;

        File[] files = dir.listFiles();
        if (files == null || files.length <= 0)
            return;

        PipOnlineLib.sortByModified(files);
        for (File f : files)
        {
            File[] children = f.listFiles();
            if (children == null || children.length != 4)
                continue;
            PipEntity e = PipEntity.loadFromJson(f.getAbsolutePath() + "/conf.json", true);
            if (e == null)
                continue;
            target.add(1, e);
            downloadedIds.add(e.id);
        }
    }

    /**
     * Builds the callbacks for the online library. Every callback first hides the library panel. A
     * ready config becomes a new entry at index 1, the list is refreshed and that entry is
     * selected; a config that fails to parse is dropped without a message. The two failure
     * callbacks show the same title with different messages.
     */
    public final PipOnlineLib.PipOnlineListener createOnlineListener()
    {
        return new PipOnlineLib.PipOnlineListener()
        {
            @Override
            public void onConfigReady(String configPath)
            {
                onLine.setVisibility(View.GONE);
                PipEntity e = PipEntity.loadFromJson(configPath, true);
                if (e != null)
                {
                    items.add(1, e);
                    getAdapter(PipActivity.this).notifyDataSetChanged();
                    getAdapter(PipActivity.this).setSelectedItem(1, true);
                }
            }

            @Override
            public void onLoadFailed()
            {
                onLine.setVisibility(View.GONE);
                MyAlertDialogFragment.newInstance(
                        R.string.no_network_dialog_title,
                        PipActivity.this.getString(R.string.pip_lib_file_download_error))
                        .show(PipActivity.this.getSupportFragmentManager(), "dialog");
            }

            @Override
            public void onListFailed()
            {
                onLine.setVisibility(View.GONE);
                MyAlertDialogFragment.newInstance(
                        R.string.no_network_dialog_title,
                        PipActivity.this.getString(R.string.pip_lib_download_error))
                        .show(PipActivity.this.getSupportFragmentManager(), "dialog");
            }
        };
    }

    public static PipAdapter getAdapter(PipActivity act)
    {
        return act.adapter;
    }

    /** Re-applies each decoration's canvas matrix combined with the current transform matrix. */
    public void applyMatrixToStickers(Matrix matrix)
    {
        // Callers pass getCombinedMatrix(), whose result is transformMatrix, the matrix combined
        // below.
        if (matrix == null) return;

        if (stickerContainer != null && stickerContainer.getChildCount() > 0)
        {
            int count = stickerContainer.getChildCount();
            for (int i = 0; i < count; i++)
            {
                // Every child must be a DecorateView; the hierarchy listener in onCreate makes the
                // same cast.
                DecorateView view = (DecorateView) stickerContainer.getChildAt(i);
                BaseData data = view.getData();
                MyMatrix savedMatrix = data.getImageSaveMatrix();

                // A decoration gets a saved matrix only after its first touch-up, through
                // saveImageMatrix in onCreate; until then it stays where it is.
                if (savedMatrix != null)
                {
                    view.setMatrix(savedMatrix);
                    // The new matrix is the decoration's canvas matrix followed by the photo's
                    // transform, so the decoration moves and scales with the photo.
                    MyMatrix combined = new MyMatrix(data.getCanvasMatrix());
                    combined.postConcat(transformMatrix);
                    view.setMatrix(combined);
                    view.postInvalidate();
                }
            }
        }
    }

    // ---- page flipping ----

    public void showPage(int page)
    {
        // Pages 0 and 1 highlight their matching footer button, and page 2 clears both highlights.
        // Page 0 always slides in from the left and page 2 from the right; page 1 comes from the
        // right when leaving page 0 and from the left otherwise. The highlight updates even when
        // the page is already showing, and numbers other than 0 to 2 do nothing.
        if (flipper == null)
            return;

        int currentChild = flipper.getDisplayedChild();
        if (page == 0)
        {
            updateFooterButtons(0);
            if (currentChild == 0)
                return;
            flipper.setInAnimation(inLeftAnim);
            flipper.setOutAnimation(outRightAnim);
            flipper.setDisplayedChild(0);
        }
        if (page == 1)
        {
            updateFooterButtons(1);
            if (currentChild == 1)
                return;
            if (currentChild == 0)
            {
                flipper.setInAnimation(inRightAnim);
                flipper.setOutAnimation(outLeftAnim);
            }
            else
            {
                flipper.setInAnimation(inLeftAnim);
                flipper.setOutAnimation(outRightAnim);
            }
            flipper.setDisplayedChild(1);
        }
        if (page == 2)
        {
            updateFooterButtons(-1);
            if (currentChild == 2)
                return;
            flipper.setInAnimation(inRightAnim);
            flipper.setOutAnimation(outLeftAnim);
            flipper.setDisplayedChild(2);
        }
    }

    /**
     * Resets both footer buttons to the normal background and marks the one at activeIndex; -1
     * leaves none marked. The views are looked up once and cached.
     */
    public final void updateFooterButtons(int activeIndex)
    {
        if (footerButtons == null)
        {
            footerButtons = new View[2];
            footerButtons[0] = findViewById(R.id.button_pip);
            footerButtons[1] = findViewById(R.id.button_pip_adj);
        }

        for (View btn : footerButtons)
            btn.setBackgroundResource(R.drawable.collage_footer_button);

        if (activeIndex >= 0)
            footerButtons[activeIndex].setBackgroundResource(R.color.pip_footer_button_color_pressed);
    }

    // ---- FX buttons ----

    public View[] fxButtons;

    /**
     * Same scheme for the three blend buttons, whose indexes match the blendMode values 0, 1 and
     * 2.
     */
    public final void updateFxButtons(int activeIndex)
    {
        if (fxButtons == null)
        {
            fxButtons = new View[3];
            fxButtons[0] = findViewById(R.id.button_pip_fx_fg);
            fxButtons[1] = findViewById(R.id.button_pip_fx_bg);
            fxButtons[2] = findViewById(R.id.button_pip_fx_both);
        }

        for (View btn : fxButtons)
            btn.setBackgroundResource(R.drawable.collage_footer_button);

        if (activeIndex >= 0)
            fxButtons[activeIndex].setBackgroundResource(R.color.pip_footer_button_color_pressed);
    }

    // ---- layout mode ----

    public final void loadEntity(int position)
    {
        // Clamps position to the list: negatives become 0 and values past the end become the last
        // index. Entry 0 only sets the index and runs the layout, keeping the previous shade and
        // mask, which fit mode does not draw.
        if (position < 0)
            position = 0;
        if (position == 0)
        {
            selectedIndex = position;
            if (canvasView != null)
            {
                canvasView.updateLayout();
                canvasView.invalidate();
            }
            return;
        }

        if (position > items.size() - 1)
            position = items.size() - 1;
        selectedIndex = position;

        // Old bitmaps are recycled before replacement, so only one shade and one mask are held;
        // downloaded entries decode from their folder and built-in ones from resources.
        if (shadeBitmap != null)
        {
            shadeBitmap.recycle();
        }
        if (items.get(selectedIndex).isFromSdCard)
        {
            shadeBitmap = BitmapFactory.decodeFile(items.get(selectedIndex).getFullShadePath(context));
        }
        else
        {
            shadeBitmap = BitmapFactory.decodeResource(getResources(), items.get(selectedIndex).shadeId);
        }

        // Masks go through toAlpha8, so only their alpha channel is kept.
        if (maskBitmap != null)
        {
            maskBitmap.recycle();
        }
        if (items.get(selectedIndex).isFromSdCard)
        {
            maskBitmap = loadMaskFile(items.get(selectedIndex).getFullMaskPath(context));
        }
        else
        {
            maskBitmap = loadMaskResource(items.get(selectedIndex).maskId);
        }

        // During onCreate the canvas does not exist yet, so only the bitmaps are loaded; the
        // canvas constructor runs the layout afterwards.
        if (canvasView != null)
        {
            canvasView.updateLayout();
            canvasView.invalidate();
        }
    }

    /**
     * Both loaders pass the decoded bitmap to toAlpha8, which recycles it; the decode must
     * succeed.
     */
    public Bitmap loadMaskResource(int resId)
    {
        return toAlpha8(BitmapFactory.decodeResource(getResources(), resId));
    }

    public Bitmap loadMaskFile(String path)
    {
        return toAlpha8(BitmapFactory.decodeFile(path));
    }

    /**
     * Copies only the alpha channel into a new ALPHA_8 bitmap of the same size, one byte per pixel
     * instead of four, and recycles the source, so callers must not use the source afterwards. The
     * source must be non-null.
     */
    public final Bitmap toAlpha8(Bitmap source)
    {
        Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ALPHA_8);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(source, 0, 0, null);
        source.recycle();
        return result;
    }

    // ---- background ----

    public void prepareBlurBackground(Bitmap source)
    {
        // diagonal works out to width / 1000, so the blur radius is nine per thousand pixels of
        // width and at least 2: a 2000-wide photo gets radius 18. The radius is taken from the
        // source width before the crop.
        float diagonal = (float) Math.sqrt(source.getWidth()
                * source.getWidth() / 1000000f);
        int radius = Math.round(diagonal * 9);
        if (radius < 2) radius = 2;

        // The photo is cut to its centered square and scaled to 40% by scaleCropBitmap: a
        // 3000x2000 photo is cut at x = 500 into 2000x2000 and comes out 800x800. A square photo
        // takes the else branch with offset 0.
        Bitmap cropped = null;
        if (source.getWidth() > source.getHeight())
        {
            cropped = scaleCropBitmap(source,
                    source.getWidth() / 2 - source.getHeight()
                            / 2, 0,
                    source.getHeight(), source
                            .getHeight(), false);
        }
        else
        {
            cropped = scaleCropBitmap(source,
                    0, source.getHeight() / 2 - source
                            .getWidth() / 2,
                    source.getWidth(), source
                            .getWidth(), false);
        }

        // The crop is passed to the blur and then kept as the background; the source photo itself
        // is not modified here.
        OpenCVLib.functionToBlur(cropped, radius);
        backgroundBitmap = cropped;
    }

    @Override public void onResume()
    {
        super.onResume();
        AdManager.INSTANCE.onActivityResume(this);
    }

    /**
     * Replaces the background with a centered square of the chosen picture, decoded at half the
     * requested size, then blurs it. A picture that is already square is used as decoded, because
     * neither crop branch runs and newCroppedBitmap stays null. Unlike prepareBlurBackground, the
     * crop here is not scaled down.
     */
    public final void loadBlurBackground(String path, int targetSize)
    {
        targetSize /= 2;
        Bitmap decodedBitmap = BitmapHelper.decodeScaledBitmap(path, targetSize);
        if (decodedBitmap != null)
        {
            // The current background is kept when the new file cannot be decoded.
            if (backgroundBitmap != null)
            {
                backgroundBitmap.recycle();
            }
            backgroundBitmap = decodedBitmap;

            Bitmap newCroppedBitmap = null;
            if (backgroundBitmap.getWidth() > backgroundBitmap.getHeight())
            {
                newCroppedBitmap = cropBitmap(backgroundBitmap,
                        backgroundBitmap.getWidth() / 2
                                - backgroundBitmap.getHeight() / 2, 0,
                        backgroundBitmap.getHeight(),
                        backgroundBitmap.getHeight(), false);
            }
            else if (backgroundBitmap.getWidth() < backgroundBitmap
                    .getHeight())
            {
                newCroppedBitmap = cropBitmap(backgroundBitmap, 0,
                        backgroundBitmap.getHeight() / 2
                                - backgroundBitmap.getWidth() / 2,
                        backgroundBitmap.getWidth(),
                        backgroundBitmap.getWidth(), false);
            }

            // After a crop, the full decoded bitmap is recycled and the crop takes its place.
            if (newCroppedBitmap != null && backgroundBitmap != newCroppedBitmap)
            {
                if (backgroundBitmap != null)
                {
                    backgroundBitmap.recycle();
                }
                backgroundBitmap = newCroppedBitmap;
            }

            // The filtered copy was made from the old background; dropping it makes setupFilters
            // or applyFilter copy the new one, and until then drawContent falls back to the
            // unfiltered background.
            if (filteredBlurBitmap != null)
            {
                filteredBlurBitmap.recycle();
            }
            filteredBlurBitmap = null;

            // diagonal equals width / 400 here: an 800-pixel square gets radius 2 * 9 = 18, while
            // a width under about 67 rounds below 2 and is raised to 2.
            float diagonal = (float) Math.sqrt(backgroundBitmap.getWidth()
                    * backgroundBitmap.getWidth() / 160000f);
            int radius = Math.round(diagonal * 9);
            if (radius < 2) radius = 2;
            OpenCVLib.functionToBlur(backgroundBitmap, radius);
        }
    }

    // ---- image picker ----

    public ImagePicker.Callback imagePickerCallback = new ImagePicker.Callback()
    {
        @Override
        public void onImageSelected()
        {
            // Runs after ImagePicker resolves a chosen picture; pendingRequest, set by
            // onActivityResult just before, says whether the background or the foreground is
            // replaced. The local maxSize comes from BitmapHelper and hides the activity field.
            String path = imagePicker.selectedPath;

            int maxSize = BitmapHelper.getMaxImageSize(context, 1, 2000.0f, false);

            if (getPendingRequest(PipActivity.this) == request_code_bg)
            {
                loadBlurBackground(path, maxSize);
            }
            if (getPendingRequest(PipActivity.this) == request_code_foreground)
            {
                Bitmap scaledBitmap = BitmapHelper.decodeScaledBitmap(path, maxSize);
                // If the new foreground cannot be decoded, the current photo stays and the request
                // is cleared.
                if (scaledBitmap == null)
                {
                    setPendingRequest(PipActivity.this, -1);
                    return;
                }

                if (originalBitmap != null)
                {
                    originalBitmap.recycle();
                }
                originalBitmap = scaledBitmap;

                // The filtered copy was made from the old photo, so it is discarded and rebuilt by
                // the next filter pass; until then the foreground draws unfiltered.
                if (filteredBitmap != null)
                {
                    filteredBitmap.recycle();
                }
                filteredBitmap = null;

                // updateLayout resets userMatrix, so the previous pan and zoom do not carry over
                // to the new photo.
                if (canvasView != null)
                {
                    canvasView.updateLayout();
                    canvasView.invalidate();
                }
                setPendingRequest(PipActivity.this, -1);
            }

            // Runs for both request kinds, so a new background is laid out as well.
            if (canvasView != null)
            {
                canvasView.updateLayout();
                canvasView.invalidate();
            }
            setPendingRequest(PipActivity.this, -1);
        }
    };

    /**
     * Each call replaces the picker and wires it to the shared callback.
     */
    public void createImagePicker()
    {
        imagePicker = new ImagePicker(this);
        imagePicker.setCallback(imagePickerCallback);
    }

    /**
     * -1 means no picker result is pending; the two request codes tell foreground and background
     * apart.
     */
    public int pendingRequest = -1;
    public final int request_code_bg = 221;
    public final int request_code_foreground = 443;

    public static int getPendingRequest(PipActivity act)
    {
        return act.pendingRequest;
    }

    public static void setPendingRequest(PipActivity act, int value)
    {
        act.pendingRequest = value;
    }

    // ---- share ----

    public int shareAction = 3;
    /**
     * Saves the composed picture off the main thread. onPreExecute shows a progress dialog,
     * doInBackground renders and writes the file through saveImage, and onPostExecute closes the
     * dialog, then shares and scans the file. Passing shareAction as the action opens the share
     * screen after saving.
     */
    public class SaveImageTask extends AsyncTask<Object, Object, Object>
    {
        public ProgressDialog progressDialog;
        public int action = 0;
        public String path = null;
        @Override
        public void onPreExecute()
        {
            progressDialog = new ProgressDialog(PipActivity.this.context);
            progressDialog.setMessage("Saving image ...");
            progressDialog.show();
        }

        @Override
        public Object doInBackground(Object... params)
        {
            // Only the first parameter is read, and it must be an Integer.
            if (params != null) action = (Integer) params[0];
            path = canvasView.saveImage();
            return null;
        }

        @Override
        public void onPostExecute(Object result)
        {
            try
            {
                // Errors while closing the dialog are ignored, so sharing and scanning still run.
                if (progressDialog != null && progressDialog.isShowing())
                    progressDialog.cancel();
            }
            catch (java.lang.Exception e)
            {
            }
            // A failed save has no path: there is nothing to share or scan.
            if (path == null) return;
            if (action == shareAction)
            {
                shareImage(path);
            }
            new MediaScanner(getApplicationContext(), new File(path), null);
        }
    }

    public void shareImage(String imagePath)
    {
        startActivity(ImageShareActivity.Companion.newIntent(context, imagePath));
    }

    /**
     * Asks the system media scanner to index one file so that it is entered in the media store.
     */
    public final class MediaScanner implements
            MediaScannerConnection.MediaScannerConnectionClient
    {
        public MediaScannerConnection connection;
        public String mimeType;
        public String singleFile;

        public MediaScanner(final Context context, final File file,
                            String single)
        {
            this.singleFile = file.getAbsolutePath();
            // The connection opens at construction, the scan starts once it is connected, and the
            // connection closes when the scan completes. mimeType is never assigned, so the scan gets
            // a null MIME type.
            this.connection = new MediaScannerConnection(context, this);
            this.connection.connect();
        }

        @Override
        public void onMediaScannerConnected()
        {
            this.connection.scanFile(this.singleFile, mimeType);
        }

        @Override
        public void onScanCompleted(String path, Uri uri)
        {
            this.connection.disconnect();
        }
    }

    // ---- click handler ----

    public void myClickHandler(View v)
    {
        // Dispatches the screen's buttons by view id. The fx branches only change blendMode and
        // redraw, while flip also needs updateLayout because the mirror is built into the
        // matrices.
        int id = v.getId();
        if (id == R.id.button_pip_replace)
        {
            String[] options = new String[]
                    { getString(R.string.pip_lib_foreground),
                            getString(R.string.pip_lib_background),
                            getString(android.R.string.cancel) };
            // The dialog lists foreground, background and cancel, matching the indexes 0, 1 and 2
            // that onSourceChosen receives.
            AlertDialog.Builder builder = new AlertDialog.Builder(PipActivity.this);
            builder.setTitle(getString(R.string.pip_lib_select_image));
            builder.setItems(options, (dialog, which) -> onSourceChosen(dialog, which));
            builder.create().show();
        }
        else if (id == R.id.button_pip_sticker)
        {
            showPage(2);
            StickerKeyboard.showKeyboardSimple(PipActivity.this, stickerContainer, R.id.sticker_keyboard_container, R.id.sticker_market_container);
            // The keyboard and market containers are raised so the sticker keyboard draws above
            // the canvas and the other layers.
            stickerKeyboardContainer.bringToFront();
            stickerMarketContainer.bringToFront();
        }
        else if (id == R.id.button_pip_text)
        {
            showPage(2);
            if (textController != null)
            {
                textController.openTextEditor(fragmentActivity, stickerContainer, R.id.pip_text_view_fragment_container);
            }
        }
        else if (id == R.id.button_pip_adj)
        {
            showPage(1);
            // Rebuilds the filter adapter and makes sure the filtered copies exist before a filter
            // can be chosen.
            setupFilters();
        }
        else if (id == R.id.button_pip)
        {
            showPage(0);
        }

        else if (id == R.id.button_pip_fx_fg)
        {
            blendMode = 0;
            updateFxButtons(0);
            canvasView.invalidate();
        }
        else if (id == R.id.button_pip_fx_bg)
        {
            blendMode = 1;
            updateFxButtons(1);
            canvasView.invalidate();
        }
        else if (id == R.id.button_pip_fx_both)
        {
            blendMode = 2;
            updateFxButtons(2);
            canvasView.invalidate();
        }

        else if (id == R.id.button_pip_flip)
        {
            toggleFlip();
            canvasView.updateLayout();
            canvasView.invalidate();
        }

        else if (id == R.id.button_save_pip_image)
        {
            SaveImageTask saveTask = new SaveImageTask();
            saveTask.execute(shareAction);
        }

        else if (id == R.id.button_cancel_pip_image)
        {
            DialogHelper.INSTANCE.showExitDialog(this);
        }

        else if (id == R.id.pip_online_open_lib)
        {
            if (isNetworkConnected())
            {
                // The library panel is created once, added to the container and reused on later
                // opens; its listener is set again on every open.
                if (onLine == null)
                {
                    onLine = new PipOnlineLib(context, downloadedIds);
                    container.addView(onLine);
                }
                if (v.getParent() == null)
                {
                    container.addView(onLine);
                }
                onLine.setVisibility(View.VISIBLE);
                onLine.setPipOnlineListener(createOnlineListener());
                onLine.ensureLoaded();
            }
            else
            {
                MyAlertDialogFragment frag = MyAlertDialogFragment
                        .newInstance(
                                R.string.no_network_dialog_title,
                                getString(R.string.pip_lib_connection_error));
                frag.show(getSupportFragmentManager(), "dialog");
            }
        }
        else if (id == R.id.pip_online_nav_back)
        {
            onLine.setVisibility(View.GONE);
        }
    }

    /**
     * Only flips the flag; the caller must run updateLayout for the mirror to show.
     */
    public void toggleFlip()
    {
        flipped = !flipped;
    }

    /**
     * Mirrors the matrix horizontally about the vertical line at x + width / 2; the y pivot has no
     * effect because only x is scaled. For the background at translateX 0 on a 1080-wide screen
     * the line is x = 540. The call also toggles flipped even when the matrix is null.
     */
    public void flipMatrix(Matrix matrix, float width, float height,
                           float x, float y)
    {
        flipped = !flipped;
        if (matrix != null)
        {
            matrix.postScale(-1, 1, width / 2 + x, y
                    + width);
        }
    }

    /**
     * Shared matrices reused on every call: getCombinedMatrix overwrites transformMatrix each
     * time, so anyone holding the returned reference sees later changes.
     */
    public Matrix transformMatrix = new Matrix();
    public Matrix offsetMatrix = new Matrix();

    /** Returns the shared transform matrix, set from the user matrix and the offset matrix. */
    public Matrix getCombinedMatrix()
    {
        // offsetMatrix is reset to identity just before it is concatenated, so the result equals
        // userMatrix.
        transformMatrix.reset();
        offsetMatrix.reset();
        transformMatrix.set(userMatrix);
        transformMatrix.postConcat(offsetMatrix);
        return transformMatrix;
    }

    // ---- canvas ----

    public class PipCanvasView extends View
    {
        /**
         * Screen position of the square canvas. translateX comes out 0 because viewWidth equals
         * screenWidth, and translateY centers the square in the space below the top offset.
         */
        public float translateX;
        public float translateY;
        /**
         * Smallest on-screen scale the masked photo may have; for a masked entry, updateLayout
         * sets it to coverScale times shadeScale.
         */
        public float minScale = 1.0f;
        public float viewWidth;
        public float viewHeight;
        /**
         * Placement of the fitted photo in entry 0, also passed to flipMatrix as the mirror's
         * width and left edge.
         */
        public float normalizedTop;
        public float normalizedLeft;
        public float normalizedHeight;
        public float normalizedWidth;
        /**
         * Flag 3 combines ANTI_ALIAS_FLAG and FILTER_BITMAP_FLAG for smooth scaled drawing.
         */
        public Paint bitmapPaint = new Paint(3);
        public Paint maskPaint = new Paint(3);
        public RectF layerBounds = new RectF();
        public float lastTouchX;
        public float lastTouchY;
        public RectF maskBounds = new RectF();
        /**
         * -1 when no pointer drives the drag; touchDisabled stays true for a gesture that started
         * outside the mask.
         */
        public int activePointerId = -1;
        public boolean touchDisabled = true;
        /**
         * Scratch arrays and rects are overwritten on each use, so the touch and draw paths do not
         * allocate them per event.
         */
        public float[] centerPoint = new float[2];
        public RectF imageBounds = new RectF();
        public float[] matrixValues = new float[9];
        /**
         * Side of the square canvas, always equal to screenWidth.
         */
        public float canvasSize;
        public ScaleGestureDetector scaleGestureDetector;

        public PipCanvasView(Context context)
        {
            super(context);
            // SRC_IN keeps the photo's pixels only where the layer already has alpha, which is
            // where the mask was drawn.
            PorterDuffXfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
            this.maskPaint.setXfermode(xfermode);
            this.canvasSize = screenWidth;

            // The constructor lays out immediately, so screenWidth, screenHeight and the bitmaps
            // must be set before the view is created, as onCreate does.
            updateSize();
            updateLayout();
            this.scaleGestureDetector = new ScaleGestureDetector(context, new ScaleListener());
        }

        public void updateSize()
        {
            this.viewWidth = screenWidth;
            // The usable height leaves out the bottom bar.
            this.viewHeight = screenHeight - PipActivity.this.bottomBarHeight;
        }

        public void updateLayout()
        {
            // Layout needs the mask, the photo and the background; until all three exist, the
            // matrices keep their old values or stay null.
            if (maskBitmap == null || originalBitmap == null || backgroundBitmap == null)
            {
                return;
            }
            updateSize();
            this.translateX = (int) ((screenWidth - this.viewWidth) / 2);
            // Example: a 1080x1920 screen at density 3 has offset 276 and bar 420, so translateY =
            // 276 + (1920 - 420 - 1080) / 2 = 486.
            this.translateY = (int) (PipActivity.this.canvasTopOffset + (screenHeight
                    - PipActivity.this.bottomBarHeight
                    - screenWidth) / 2);
            this.canvasSize = screenWidth;

            float maskWidth = maskBitmap.getWidth();
            float maskHeight = maskBitmap.getHeight();
            float bitmapWidth = originalBitmap.getWidth();
            float bitmapHeight = originalBitmap.getHeight();
            // coverScale sizes the photo, in mask pixels, so that both of its sides reach at least
            // the mask's: a 300x300 photo over a 400x600 mask gets max(1.33, 2) = 2 and becomes
            // 600x600.
            float coverScale = Math.max(maskWidth / bitmapWidth, maskHeight / bitmapHeight);

            if (PipActivity.this.selectedIndex == 0)
            {
                // Entry 0 fits the whole photo inside the view and centers it: a 2000x1000 photo
                // in a 1080x1500 view gets fitScale 0.54, becomes 1080x540, and sits at left 0 and
                // top offset + 480.
                float fitScale = Math.min(this.viewWidth / bitmapWidth, this.viewHeight / bitmapHeight);
                if (PipActivity.this.fitMatrix == null)
                {
                    PipActivity.this.fitMatrix = new Matrix();
                }
                PipActivity.this.fitMatrix.reset();
                PipActivity.this.fitMatrix.postScale(fitScale, fitScale);
                this.normalizedWidth = bitmapWidth * fitScale;
                this.normalizedLeft = (this.viewWidth - this.normalizedWidth) / 2;
                this.normalizedHeight = fitScale * bitmapHeight;
                this.normalizedTop = PipActivity.this.canvasTopOffset + (this.viewHeight - this.normalizedHeight) / 2;
                PipActivity.this.fitMatrix.postTranslate(this.normalizedLeft, this.normalizedTop);
            }
            else
            {
                // The masked photo starts at coverScale; the shade scale and the position are
                // added below.
                this.minScale = coverScale;
                if (PipActivity.this.userMatrix == null)
                {
                    PipActivity.this.userMatrix = new Matrix();
                }
                PipActivity.this.userMatrix.reset();
                PipActivity.this.userMatrix.postScale(coverScale, coverScale);
            }

            // These offsets center the covering photo over the mask. In the 600x600 example over a
            // 400-wide mask, left is -(600 - 400) / 2 = -100 and top is 0. They are in mask pixels,
            // so they are scaled like the mask before they are added below.
            float left = -(bitmapWidth * coverScale - maskWidth) / 2;
            float top = -(coverScale * bitmapHeight - maskHeight) / 2;

            // The shade is stretched to the canvas width, and its pixels are the unit of the
            // entry's dx and dy: a 540-wide shade on a 1080 canvas gives 2, so dx = 100 places the
            // mask 200 pixels right of translateX.
            float shadeScale = this.canvasSize / shadeBitmap.getWidth();
            PipActivity.this.shadeMatrix = new Matrix();
            PipActivity.this.shadeMatrix.reset();
            PipActivity.this.shadeMatrix.postScale(shadeScale, shadeScale);
            PipActivity.this.shadeMatrix.postTranslate(this.translateX, this.translateY);

            // The square background is scaled to fill the canvas width, placed at the same corner
            // as the shade.
            float backgroundScale = this.canvasSize / backgroundBitmap.getWidth();
            PipActivity.this.backgroundMatrix = new Matrix();
            PipActivity.this.backgroundMatrix.reset();
            PipActivity.this.backgroundMatrix.postScale(backgroundScale, backgroundScale);
            PipActivity.this.backgroundMatrix.postTranslate(this.translateX, this.translateY);

            PipActivity.this.maskMatrix = new Matrix();
            PipActivity.this.maskMatrix.reset();
            // minScale becomes the on-screen cover scale; onScale never lets the photo shrink
            // below it.
            this.minScale *= shadeScale;
            PipActivity.this.maskMatrix.postScale(shadeScale, shadeScale);

            if (PipActivity.this.selectedIndex != 0)
            {
                PipActivity.this.userMatrix.postScale(shadeScale, shadeScale);
            }

            float shadeRatio = this.canvasSize / shadeBitmap.getWidth();
            float maskLeft = this.translateX + (items.get(selectedIndex)).dx * shadeRatio;
            float maskTop = this.translateY + (items.get(selectedIndex)).dy * shadeRatio;

            PipActivity.this.maskMatrix.postTranslate(maskLeft, maskTop);

            if (PipActivity.this.selectedIndex != 0)
            {
                // The photo goes to the mask's screen corner plus the centering offsets, converted
                // to screen pixels by shadeScale, so it starts centered over the mask.
                PipActivity.this.userMatrix.postTranslate(maskLeft + left * shadeScale,
                        maskTop + top * shadeScale);
            }

            // maskBounds holds the mask's on-screen bounds. Touch hit-testing and clampImage both read
            // it, so it has to follow every change of maskMatrix.
            this.maskBounds.set(0, 0, maskBitmap.getWidth(),
                    maskBitmap.getHeight());
            PipActivity.this.maskMatrix.mapRect(this.maskBounds);

            // backgroundMatrix was just rebuilt, so the mirror is applied to it once per layout.
            // Each flipMatrix call toggles flipped, so the pair of calls leaves the flag as it
            // was.
            if (flipped)
            {
                flipMatrix(PipActivity.this.backgroundMatrix,
                        PipActivity.this.canvasView.viewWidth,
                        PipActivity.this.canvasView.viewWidth,
                        PipActivity.this.canvasView.translateX,
                        PipActivity.this.canvasView.translateY);
                flipMatrix(PipActivity.this.fitMatrix,
                        PipActivity.this.canvasView.normalizedWidth,
                        PipActivity.this.canvasView.normalizedHeight,
                        PipActivity.this.canvasView.normalizedLeft,
                        PipActivity.this.canvasView.normalizedTop);
            }

            // Decorations are moved to follow the new photo transform.
            applyMatrixToStickers(getCombinedMatrix());
        }

        /** Moves the image back so that it covers the whole mask area. */
        public final void clampImage()
        {
            // imageBounds becomes the photo's on-screen bounds under userMatrix. Any photo edge that
            // has moved inside the mask bounds is pushed back out. When both horizontal edges are
            // inside, the right-edge correction wins. Example: a photo left edge at 50 with the
            // mask left edge at 30 gives moveX = -20.
            this.imageBounds.set(0.0f, 0.0f, originalBitmap.getWidth(),
                    originalBitmap.getHeight());
            PipActivity.this.userMatrix.mapRect(this.imageBounds);
            float startX = this.imageBounds.left;
            float x = this.maskBounds.left;
            float moveX = startX > x ? x - startX : 0f;

            float startY = this.imageBounds.top;
            float y = this.maskBounds.top;
            float moveY = startY > y ? y - startY : 0f;

            float endX = this.imageBounds.right;
            float right = this.maskBounds.right;
            if (endX < right) {
                moveX = right - endX;
            }
            float endY = this.imageBounds.bottom;
            float bottom = this.maskBounds.bottom;
            if (endY < bottom) {
                moveY = bottom - endY;
            }

            PipActivity.this.userMatrix.postTranslate(moveX, moveY);
            // Decorations follow the corrected photo position.
            applyMatrixToStickers(getCombinedMatrix());
        }

        @Override
        public boolean onTouchEvent(MotionEvent event)
        {
            // The scale detector sees every event first, so pinches work wherever they start.
            scaleGestureDetector.onTouchEvent(event);
            int action = event.getAction();
            // In fit mode the down event returns false, so the rest of that gesture is not
            // delivered to this view.
            if (PipActivity.this.selectedIndex == 0)
                return false;
            switch (action & MotionEvent.ACTION_MASK)
            {
                case MotionEvent.ACTION_DOWN:
                    float downX = event.getX();
                    float downY = event.getY();
                    this.lastTouchX = downX;
                    this.lastTouchY = downY;
                    // The gesture is accepted even when it starts outside the mask, so pinches
                    // keep working, but dragging is enabled only for a start inside maskBounds.
                    this.activePointerId = event.getPointerId(0);
                    this.touchDisabled = true;
                    if (downX < this.maskBounds.left || downX > this.maskBounds.right
                            || downY < this.maskBounds.top
                            || downY > this.maskBounds.bottom)
                    {
                        this.touchDisabled = true;
                        break;
                    }
                    this.touchDisabled = false;
                    break;
                case MotionEvent.ACTION_POINTER_UP:
                    int pointerIndex = 0;
                    // When the tracked finger lifts, tracking moves to the other of the first two
                    // pointers and the last position is reset to it, so the photo does not jump.
                    int index = (action & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                    if (event.getPointerId(index) == this.activePointerId)
                    {
                        pointerIndex = index != 0 ? 0 : 1;
                        this.lastTouchX = event.getX(pointerIndex);
                        this.lastTouchY = event.getY(pointerIndex);
                        this.activePointerId = event.getPointerId(pointerIndex);
                        break;
                    }
                    else
                        break;
                case MotionEvent.ACTION_MOVE:
                    if (this.touchDisabled)
                    {
                        return false;
                    }
                    // The photo moves by the finger's change since the last event, then clampImage
                    // pushes it back over the mask if needed.
                    int pointerIndex2 = event.findPointerIndex(this.activePointerId);
                    float moveX = event.getX(pointerIndex2);
                    float moveY = event.getY(pointerIndex2);
                    PipActivity.this.userMatrix.postTranslate(moveX - this.lastTouchX, moveY - this.lastTouchY);
                    clampImage();
                    this.lastTouchX = moveX;
                    this.lastTouchY = moveY;
                    invalidate();
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    // touchDisabled is left as is; the next down event sets it again.
                    this.activePointerId = -1;
                    break;
            }
            return true;
        }

        public class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener
        {
            public ScaleListener() {}

            /**
             * Scales userMatrix about the mask's center by this step's factor, limited to 0.1 to
             * 5. matrixValues[0] is the x scale; if the result falls below minScale, the matrix is
             * scaled back up about the same point. Example: minScale 1.2 and a result of 1.0 give
             * restore = 1.2, bringing the scale back to 1.2.
             */
            @Override
            public boolean onScale(ScaleGestureDetector detector)
            {
                float scale = detector.getScaleFactor();
                PipCanvasView cv = PipCanvasView.this;
                float[] center = cv.getMaskCenter();
                scale = Math.max(0.1f, Math.min(scale, 5.0f));
                PipActivity.this.userMatrix.postScale(scale, scale, center[0], center[1]);

                PipActivity.this.userMatrix.getValues(cv.matrixValues);
                float currentScale = cv.matrixValues[0];
                if (currentScale < minScale)
                {
                    float restore = minScale / currentScale;
                    PipActivity.this.userMatrix.postScale(restore, restore, center[0], center[1]);
                }

                cv.clampImage();
                cv.invalidate();
                return true;
            }
        }

        /**
         * Maps the mask's center into screen coordinates through maskMatrix. The returned array is
         * centerPoint itself, overwritten by the next call.
         */
        public float[] getMaskCenter()
        {
            this.centerPoint[0] = maskBitmap.getWidth() / 2.0f;
            this.centerPoint[1] = maskBitmap.getHeight() / 2.0f;
            PipActivity.this.maskMatrix.mapPoints(this.centerPoint);
            return this.centerPoint;
        }

        @Override
        public void onDraw(Canvas canvas)
        {
            drawContent(canvas);
        }

        /**
         * Draws the whole picture and is used both on screen and for saving. Entry 0 draws only
         * the fitted photo. Masked entries draw in order: the background, a layer holding the
         * mask, the photo clipped into that layer by SRC_IN, then the shade; restoring the layer
         * composites the clipped photo onto the background before the shade goes on top.
         */
        public final void drawContent(Canvas canvas)
        {
            if (PipActivity.this.selectedIndex == 0)
            {
                if (originalBitmap == null || originalBitmap.isRecycled()) return;

                // blendMode 0 or 2 draws the filtered photo when it exists; otherwise the original
                // is drawn.
                Bitmap activeBitmap = (filteredBitmap != null
                        && !filteredBitmap.isRecycled()
                        && (blendMode == 0 || blendMode == 2))
                        ? filteredBitmap : originalBitmap;
                canvas.drawBitmap(activeBitmap, fitMatrix, this.bitmapPaint);
            }
            else
            {
                if (backgroundBitmap != null && !backgroundBitmap.isRecycled())
                {
                    // blendMode 1 or 2 draws the filtered background when it exists.
                    Bitmap bgBitmap = (filteredBlurBitmap != null
                            && !filteredBlurBitmap.isRecycled()
                            && (blendMode == 1 || blendMode == 2))
                            ? filteredBlurBitmap : backgroundBitmap;
                    canvas.drawBitmap(bgBitmap, backgroundMatrix, this.bitmapPaint);
                }

                // The layer spans the whole screen, so the mask's alpha alone limits where the
                // photo appears.
                this.layerBounds.set(0, 0, screenWidth, screenHeight);
                if (maskBitmap != null && !maskBitmap.isRecycled())
                {
                    int saveCount = canvas.saveLayer(this.layerBounds, null, Canvas.ALL_SAVE_FLAG);
                    canvas.drawBitmap(maskBitmap, PipActivity.this.maskMatrix,
                            this.bitmapPaint);

                    if (originalBitmap != null && !originalBitmap.isRecycled())
                    {
                        Bitmap activeBitmap = (filteredBitmap != null
                                && !filteredBitmap.isRecycled()
                                && (blendMode == 0 || blendMode == 2))
                                ? filteredBitmap : originalBitmap;
                        canvas.drawBitmap(activeBitmap, PipActivity.this.userMatrix,
                                this.maskPaint);
                    }
                    canvas.restoreToCount(saveCount);
                }
                if (shadeBitmap != null && !shadeBitmap.isRecycled())
                {
                    canvas.drawBitmap(shadeBitmap, PipActivity.this.shadeMatrix,
                            this.bitmapPaint);
                }
            }
        }

        /**
         * Renders the picture at export size and writes it as a JPEG, returning the file's path,
         * or null when writing fails. The saved area is the fitted photo in entry 0 and the square
         * canvas otherwise; saveScale stretches its longer side to saveSize. Example: a fitted
         * 1080x540 photo with saveSize 2000 gives saveScale about 1.85 and a 2000x1000 output.
         */
        public final String saveImage()
        {
            int saveSize = BitmapHelper.getMaxSaveSize(PipActivity.this.context, 2000.0f, false);
            float offsetX;
            float offsetY;
            float saveScale;
            Bitmap saveBitmap;
            if (PipActivity.this.selectedIndex == 0)
            {
                float bitmapWidth = originalBitmap.getWidth();
                float bitmapHeight = originalBitmap.getHeight();
                float fitScale = Math.min(this.viewWidth / bitmapWidth, this.viewHeight / bitmapHeight);
                float fittedWidth = bitmapWidth * fitScale;
                offsetX = (this.viewWidth - fittedWidth) / 2.0f;
                float fittedHeight = bitmapHeight * fitScale;
                offsetY = PipActivity.this.canvasTopOffset + (this.viewHeight - fittedHeight) / 2.0f;
                int imageWidth = (int) fittedWidth;
                int imageHeight = (int) fittedHeight;
                saveScale = (float) saveSize / Math.max(imageHeight, imageWidth);
                int saveWidth = (int) (imageWidth * saveScale);
                int saveHeight = (int) (imageHeight * saveScale);
                // If scaling gives a non-positive size, the on-screen size is used instead.
                saveBitmap = Bitmap.createBitmap(saveWidth > 0 ? saveWidth : imageWidth,
                        saveHeight > 0 ? saveHeight : imageHeight, Bitmap.Config.ARGB_8888);
            }
            else
            {
                offsetX = this.translateX;
                offsetY = this.translateY;
                int imageHeight = (int) this.canvasSize;
                int imageWidth = (int) this.canvasSize;
                // The square canvas saves at about saveSize on each side.
                saveScale = (float) saveSize / Math.max(imageHeight, imageWidth);
                int saveWidth = (int) (imageWidth * saveScale);
                int saveHeight = (int) (imageHeight * saveScale);
                saveBitmap = Bitmap.createBitmap(saveWidth > 0 ? saveWidth : imageWidth,
                        saveHeight > 0 ? saveHeight : imageHeight, Bitmap.Config.ARGB_8888);
            }
            Canvas saveCanvas = new Canvas(saveBitmap);
            Matrix saveMatrix = new Matrix();
            saveMatrix.reset();
            // Translating by the area's screen corner first and scaling afterwards maps that
            // corner to the output's origin, so the same drawContent produces the export.
            saveMatrix.postTranslate(-offsetX, -offsetY);
            saveMatrix.postScale(saveScale, saveScale);
            saveCanvas.setMatrix(saveMatrix);
            drawContent(saveCanvas);
            // Decorations are drawn on top in child order, each through its own canvas matrix plus
            // the same mapping; children that are neither StickerView nor CanvasTextView are
            // skipped.
            for (int i = 0; i < stickerContainer.getChildCount(); i++)
            {
                saveMatrix = new Matrix();
                View sticker = stickerContainer.getChildAt(i);
                if (sticker instanceof StickerView)
                {
                    StickerView stickerView = (StickerView) sticker;
                    StickerData stickerData = stickerView.getStickerData();
                    saveMatrix.set(stickerData.getCanvasMatrix());
                    saveMatrix.postTranslate(-offsetX, -offsetY);
                    saveMatrix.postScale(saveScale, saveScale);

                    saveCanvas.setMatrix(saveMatrix);

                    if (stickerView.bitmap != null
                            && !stickerView.bitmap.isRecycled())
                    {
                        saveCanvas.drawBitmap(stickerView.bitmap, stickerData.xPos, stickerData.yPos, stickerView.paint);
                    }
                }
                else if (sticker instanceof CanvasTextView)
                {
                    CanvasTextView textView = (CanvasTextView) sticker;
                    TextData textData = textView.getTextData();
                    // A text in snap mode keeps the fresh identity matrix, so only the export
                    // mapping applies to it.
                    if (!textData.getSnapMode())
                    {
                        saveMatrix.set(textData.getCanvasMatrix());
                    }
                    saveMatrix.postTranslate(-offsetX, -offsetY);
                    saveMatrix.postScale(saveScale, saveScale);
                    saveCanvas.setMatrix(saveMatrix);
                    CanvasTextHelper.drawText(saveCanvas, textData, screenWidth);
                }
            }

            // The timestamp names the file on the pre-Q path.
            String timeStamp = String.valueOf(System.currentTimeMillis());
            String savedPath;
            // Below API 29 the file is written directly under external storage. From API 29 on it
            // is inserted through MediaStore into Pictures, and the path is read back from the new
            // URI. A failed write returns null.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q)
            {
                savedPath = Environment.getExternalStorageDirectory().toString()
                        + activity.getString(R.string.directory)
                        + timeStamp + ".jpg";
                File filePath = new File(savedPath);
                File parentFile = filePath.getParentFile();
                if (parentFile != null)
                    parentFile.mkdirs();
                try (FileOutputStream fileOutputStream = new FileOutputStream(savedPath))
                {
                    saveBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                    fileOutputStream.flush();
                }
                catch (FileNotFoundException e)
                {
                    e.printStackTrace();
                    savedPath = null;
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                    savedPath = null;
                }
            }
            else
            {
                ContentValues values = new ContentValues();
                // The display name is a second clock read, taken separately from timeStamp.
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, System.currentTimeMillis());
                values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
                Uri imageUri = null;
                String outputPath = null;
                try
                {
                    imageUri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                    // The file path is read back from the new URI through ImagePicker, so the
                    // share screen and the media scan receive a path.
                    outputPath = new ImagePicker(activity).getPathFromUri(imageUri);
                    try (OutputStream outputStream = activity.getContentResolver().openOutputStream(imageUri))
                    {
                        saveBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                        outputStream.flush();
                    }
                    savedPath = outputPath;
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                    savedPath = null;
                }
            }
            // The export bitmap is recycled on every path, whether or not the write succeeded.
            saveBitmap.recycle();
            return savedPath;
        }
    }

    /**
     * Dialog whose title resource and message come from its arguments; a null message falls back
     * to the no-network text.
     */
    public static class MyAlertDialogFragment extends DialogFragment
    {
        public static MyAlertDialogFragment newInstance(int title,
                                                        String msg)
        {
            MyAlertDialogFragment frag = new MyAlertDialogFragment();
            Bundle args = new Bundle();
            args.putInt("title", title);
            args.putString("msg", msg);
            frag.setArguments(args);
            return frag;
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState)
        {
            int title = getArguments().getInt("title");
            String message = getArguments().getString("msg");
            if (message == null)
                message = getString(R.string.pip_lib_no_network);

            return new AlertDialog.Builder(getActivity()).setMessage(message)
                    .setTitle(title).setPositiveButton(R.string.ok, (dialog, which) -> onOkClick(dialog, which)).create();
        }

        public static void onOkClick(DialogInterface dialog, int which)
        {
        }

        /**
         * Commits with state loss allowed and ignores IllegalStateException, so a callback
         * arriving after the state is saved does not end with an exception here.
         */
        @Override public void show(FragmentManager manager, String tag)
        {
            try
            {
                FragmentTransaction ft = manager.beginTransaction();
                ft.add(this, tag);
                ft.commitAllowingStateLoss();
            }
            catch (IllegalStateException e)
            {
            }
        }
    }

    /**
     * Returns a new width x height bitmap showing the original from (x, y); areas outside the
     * original stay transparent. The original is neither changed nor recycled. Example: cutting a
     * 1200x800 bitmap at x = 200 gives its centered 800x800 square.
     */
    public static Bitmap cropBitmap(Bitmap original, int x, int y, int width,
                                    int height, boolean filter)
    {
        Bitmap result = Bitmap.createBitmap(width, height,
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setFilterBitmap(filter);
        canvas.drawBitmap(original, -x, -y, paint);
        return result;
    }

    /**
     * Like cropBitmap but shrinks to 40% in the same pass; the scale runs first, so the offset is
     * scaled too. Cutting 2000x2000 at x = 500 from a 3000x2000 photo translates by -200 and
     * yields 800x800. Each side is at least one pixel.
     */
    public static Bitmap scaleCropBitmap(Bitmap original, int x, int y,
                                         int width, int height, boolean filter)
    {
        Matrix m = new Matrix();
        m.setScale(0.4f, 0.4f);
        m.postTranslate(-x * 0.4f, -y * 0.4f);
        int resultWidth = (int) (width * 0.4f);
        int resultHeight = (int) (height * 0.4f);

        if (resultWidth <= 0)
            resultWidth = 1;
        if (resultHeight <= 0)
            resultHeight = 1;

        Bitmap result = Bitmap.createBitmap(resultWidth, resultHeight,
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setFilterBitmap(filter);
        canvas.drawBitmap(original, m, paint);
        return result;
    }

    /**
     * pendingRequest must be set before handleResult, because the picker callback reads it to
     * decide which bitmap to replace. Results other than RESULT_OK are ignored, and a picker is
     * created when none exists yet.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK)
        {
            if (imagePicker == null)
            {
                createImagePicker();
            }
            if (requestCode == request_code_foreground)
            {
                setPendingRequest(PipActivity.this, request_code_foreground);
                imagePicker.handleResult(data);
            }
            if (requestCode == request_code_bg)
            {
                setPendingRequest(PipActivity.this, request_code_bg);
                imagePicker.handleResult(data);
            }
        }
    }

    /**
     * Closes one thing per press, in priority order: the online panel, the text editor, the text
     * fragment, a selected decoration, then the fragment back stack. When none of these applies,
     * it hides the sticker keyboard; if no keyboard was hidden, it moves to page 2, and on page 2
     * it shows the exit dialog.
     */
    @Override
    public void onBackPressed()
    {
        int backStackCount = getSupportFragmentManager()
                .getBackStackEntryCount();

        if (textController == null)
            textController = new CanvasTextHelper();

        if (onLine != null && onLine.getVisibility() == View.VISIBLE)
        {
            onLine.setVisibility(View.GONE);
            return;
        }

        if (textController.hideTextEditor(fragmentActivity)) return;

        if (textController.hideTextFragment(fragmentActivity)) return;

        if (textController != null && stickerContainer != null
                && CanvasTextHelper.clearSelection(stickerContainer))
        {
            return;
        }

        // With one back-stack entry and a sticker keyboard shown, the press goes to hideKeyboard
        // instead of popping.
        if (backStackCount > 1 || (!StickerKeyboard.hasKeyboard(this) && backStackCount > 0))
        {
            try
            {
                getSupportFragmentManager().popBackStackImmediate();
            }
            catch (Exception e)
            {
            }
        }
        else if (!StickerKeyboard.hideKeyboard(this))
        {
            if (flipper.getDisplayedChild() != 2) showPage(2);
            else DialogHelper.INSTANCE.showExitDialog(this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pip);

        // The canvas starts 92 dp below the top and leaves 140 dp for the bottom bar.
        float density = getResources().getDisplayMetrics().density;
        canvasTopOffset = 92f * density;
        bottomBarHeight = 140f * density;

        Intent intent = getIntent();
        Bundle extras = intent.getExtras();

        // The starting intent must carry MAX_SIZE and selectedImagePath.
        maxSize = extras.getInt("MAX_SIZE");

        originalBitmap = BitmapHelper.decodeScaledBitmap(extras.getString("selectedImagePath"), maxSize);
        // Without a decodable photo, the activity shows a centered error toast and closes.
        if (originalBitmap == null)
        {
            Toast toast = Toast.makeText(context,
                    getString(R.string.save_image_lib_loading_error_message),
                    Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, toast.getXOffset() / 2,
                    toast.getYOffset() / 2);
            toast.show();
            finish();
            return;
        }

        // The first background is a blurred square of the photo itself.
        prepareBlurBackground(originalBitmap);

        WindowManager wm = getWindowManager();
        Point size = new Point();
        wm.getDefaultDisplay().getSize(size);
        screenWidth = size.x;
        screenHeight = size.y;

        RecyclerView rv = findViewById(R.id.pip_recyler);
        rv.setHasFixedSize(true);

        LinearLayoutManager llm = new LinearLayoutManager(this,
                LinearLayoutManager.HORIZONTAL, false);
        rv.setLayoutManager(llm);
        items = new ArrayList<>();

        // Built-in entries come first; downloaded ones are inserted right after entry 0.
        Collections.addAll(items, PipDefaults.entries);
        loadLocalEntities(items);

        adapter = new PipAdapter(items);
        adapter.setOnItemSelectedListener((pos, snap) -> selectEntity(pos, snap));
        // The starting entry's shade and mask are loaded now, while canvasView is still null, so
        // the layout waits for the canvas constructor.
        loadEntity(selectedIndex);
        rv.setAdapter(adapter);
        // Marks entry 1, the one loaded above, in the list.
        adapter.setSelectedItem(1, false);

        container = findViewById(R.id.layout_pip_main);
        // Built only after the screen size, the background and the entry bitmaps are ready,
        // because its constructor runs updateLayout.
        canvasView = new PipCanvasView(this);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        container.addView(canvasView, lp);

        // The filter adapter must exist before it is attached to the filter list below.
        setupFilters();

        RecyclerView filterRv = findViewById(R.id.pip_filter_recycler_view);
        LinearLayoutManager filterLayoutManager = new LinearLayoutManager(context);
        filterLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        filterRv.setLayoutManager(filterLayoutManager);
        filterRv.setAdapter(filterAdapter);
        filterRv.setItemAnimator(new DefaultItemAnimator());

        flipper = findViewById(R.id.pip_view_flipper);
        inLeftAnim = AnimationUtils.loadAnimation(this, R.anim.slide_in_left);
        outLeftAnim = AnimationUtils.loadAnimation(this, R.anim.slide_out_left);
        inRightAnim = AnimationUtils.loadAnimation(this,
                R.anim.slide_in_right);
        outRightAnim = AnimationUtils.loadAnimation(this,
                R.anim.slide_out_right);

        // showPage returns early without a flipper, so this call comes after the flipper and its
        // animations are set.
        showPage(0);

        // sticker container
        stickerContainer = findViewById(R.id.sticker_view_container);
        // Touching the sticker layer hides the sticker keyboard.
        stickerContainer.setOnTouchListener((v, event) -> onStickerTouch(v, event));
        stickerContainer.bringToFront();
        stickerContainer
                .setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener()
                {
                    @Override
                    public void onChildViewAdded(View parent, View child)
                    {
                        // Every added child is cast to DecorateView, so the container may hold
                        // only decoration views.
                        DecorateView dv = (DecorateView) child;
                        if (child instanceof StickerView)
                        {
                            StickerView sv = (StickerView) child;
                            if (sv.bitmap != null)
                            {
                                Random rand = new Random();
                                // random horizontal start position for a new sticker
                                int bmpWidth = sv.bitmap.getWidth();
                                // minOff is half the width difference, and the random range holds
                                // about |screenWidth - bmpWidth| + 1 values starting at minOff: a
                                // 280-wide sticker on a 1080 screen gets minOff -400 and a shift
                                // from -400 to 400.
                                int minOff = (bmpWidth - screenWidth) / 2;
                                int offset = minOff + rand.nextInt(Math.abs((screenWidth - bmpWidth) / 2 - minOff) + 1);
                                dv.getData().getCanvasMatrix().postTranslate(offset, 0);
                            }
                        }

                        // On each touch-up the decoration stores the current photo transform,
                        // which applyMatrixToStickers later starts from.
                        dv.setOnDecorateViewTouchUp((data) -> saveImageMatrix(data));
                    }

                    private void saveImageMatrix(BaseData data)
                    {
                        data.setImageSaveMatrix(getCombinedMatrix());
                    }

                    @Override
                    public void onChildViewRemoved(View parent, View child)
                    {
                    }
                });

        // Later bringToFront calls end up on top: the flipper, footer, header and text container
        // are raised above the sticker layer in that order.
        flipper.bringToFront();

        View pipFooter = findViewById(R.id.pip_footer);
        pipFooter.bringToFront();
        View pipHeader = findViewById(R.id.pip_header);
        pipHeader.bringToFront();

        View pipTextFragment = findViewById(R.id.pip_text_view_fragment_container);
        pipTextFragment.bringToFront();
        textController = new CanvasTextHelper();

        stickerKeyboardContainer = findViewById(R.id.sticker_keyboard_container);
        stickerMarketContainer = findViewById(R.id.sticker_market_container);

        // After recreation, the text fragment is reattached to the sticker container.
        if (savedInstanceState != null && textController != null)
        {
            textController.restoreTextFragment(fragmentActivity, stickerContainer,
                    R.id.pip_text_view_fragment_container);
        }

        DialogHelper.INSTANCE.observeExitDialogResult(this);
    }
    public FrameLayout stickerKeyboardContainer;
    public FrameLayout stickerMarketContainer;


    /**
     * Recycles the four main bitmaps and clears the fields, so the null checks in drawContent skip
     * them, then destroys the banner before the activity itself.
     */
    @Override
    public void onDestroy()
    {
        if (backgroundBitmap != null)
            backgroundBitmap.recycle();
        backgroundBitmap = null;

        if (maskBitmap != null)
            maskBitmap.recycle();
        maskBitmap = null;

        if (shadeBitmap != null)
            shadeBitmap.recycle();
        shadeBitmap = null;

        if (originalBitmap != null)
            originalBitmap.recycle();
        originalBitmap = null;

        AdBannerView banner = findViewById(R.id.pip_editor_id);
        banner.destroy();

        super.onDestroy();
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState)
    {
        // Makes sure the text helper and the sticker container exist before text state is restored
        // into them.
        super.onRestoreInstanceState(savedInstanceState);

        if (textController == null)
            textController = new CanvasTextHelper();

        if (stickerContainer == null)
        {
            stickerContainer = findViewById(R.id.sticker_view_container);
            stickerContainer.bringToFront();
        }

        if (textController != null)
        {
            textController.restoreInstanceState(fragmentActivity, savedInstanceState,
                    stickerContainer, R.id.pip_text_view_fragment_container, null);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        // Writes the text and decoration state into the bundle passed to super.
        if (textController != null)
        {
            textController.saveInstanceState(outState, stickerContainer, null);
        }

        super.onSaveInstanceState(outState);
    }

    /**
     * Reports false when there is no connectivity service or no connected active network.
     */
    public final boolean isNetworkConnected()
    {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(
                Context.CONNECTIVITY_SERVICE);

        NetworkInfo ni = cm != null ? cm.getActiveNetworkInfo() : null;

        return ni != null && ni.isConnected();
    }

    // ---- filter helpers ----

    public void setupFilters()
    {
        // Creates the filtered copies when they are missing, initializes the effect paints once,
        // and builds a new adapter whose item clicks run applyFilter and whose selection reports
        // go to setFilterIndex. Calling it again keeps the existing copies and any filter already
        // applied to them.
        if (filteredBitmap == null)
            filteredBitmap = originalBitmap.copy(Bitmap.Config.ARGB_8888, true);
        if (filteredBlurBitmap == null)
            filteredBlurBitmap = backgroundBitmap.copy(Bitmap.Config.ARGB_8888, true);
        if (EffectFragment.sepiaPaint == null)
            EffectFragment.initPaints();

        filterAdapter = new FilterAdapter(
                FilterItems.ALL,
                (pos) -> applyFilter(pos),
                R.color.lib_footer_second_bg,
                R.color.pip_footer_button_color_pressed
        );
        filterAdapter.setSelectionListener((index) -> setFilterIndex(index));
    }
}
