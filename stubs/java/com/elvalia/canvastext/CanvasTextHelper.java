// Stand-in for the maker's text library (com.elvalia.canvastext): a small editor fragment where the
// user types a text that is then added over the picture; drawing, selection and saved state of texts.
package com.elvalia.canvastext;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.elvalia.sticker.StickerFrameLayout;

import java.util.ArrayList;

public class CanvasTextHelper {

    static final String EDITOR_TAG = "canvas_text_editor";

    /** Shows the text editor in the container with the given id; its texts go to textContainer. */
    public void openTextEditor(FragmentActivity activity, StickerFrameLayout textContainer, int containerId) {
        TextEditorFragment editor = new TextEditorFragment();
        editor.textContainer = textContainer;
        activity.getSupportFragmentManager().beginTransaction()
                .replace(containerId, editor, EDITOR_TAG).commitAllowingStateLoss();
    }

    /** Hides the soft keyboard of an open editor; true if it had the focus. */
    public boolean hideTextEditor(FragmentActivity activity) {
        TextEditorFragment editor = findEditor(activity);
        if (editor == null || editor.input == null || !editor.input.hasFocus()) return false;
        editor.input.clearFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(editor.input.getWindowToken(), 0);
        return true;
    }

    /** Closes an open editor; true if there was one. */
    public boolean hideTextFragment(FragmentActivity activity) {
        TextEditorFragment editor = findEditor(activity);
        if (editor == null) return false;
        activity.getSupportFragmentManager().beginTransaction().remove(editor).commitNowAllowingStateLoss();
        return true;
    }

    /** Deselects every decoration in the container; true if one was selected. */
    public static boolean clearSelection(StickerFrameLayout container) {
        boolean cleared = false;
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            if (child instanceof DecorateView && ((DecorateView) child).selected) {
                ((DecorateView) child).selected = false;
                child.invalidate();
                cleared = true;
            }
        }
        return cleared;
    }

    /** Draws the text at its position; a text wider than width is made smaller to fit. */
    public static void drawText(Canvas canvas, TextData data, int width) {
        canvas.drawText(data.text, data.xPos, data.yPos, textPaint(data, width));
    }

    static Paint textPaint(TextData data, int width) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(data.color);
        paint.setTextSize(data.textSize);
        float textWidth = paint.measureText(data.text);
        if (width > 0 && textWidth > width) paint.setTextSize(data.textSize * width / textWidth);
        return paint;
    }

    /** After the activity is recreated, points a restored editor at the new text container. */
    public void restoreTextFragment(FragmentActivity activity, StickerFrameLayout textContainer, int containerId) {
        TextEditorFragment editor = findEditor(activity);
        if (editor != null) editor.textContainer = textContainer;
    }

    /** Writes the texts of both containers (the second may be null) into the bundle. */
    public void saveInstanceState(Bundle outState, StickerFrameLayout textContainer, StickerFrameLayout secondContainer) {
        saveTexts(outState, "canvas_texts_0", textContainer);
        saveTexts(outState, "canvas_texts_1", secondContainer);
    }

    /** Adds the texts saveInstanceState wrote back into the containers. */
    public void restoreInstanceState(FragmentActivity activity, Bundle savedState, StickerFrameLayout textContainer,
                                     int containerId, StickerFrameLayout secondContainer) {
        restoreTexts(savedState, "canvas_texts_0", textContainer);
        restoreTexts(savedState, "canvas_texts_1", secondContainer);
        restoreTextFragment(activity, textContainer, containerId);
    }

    private static void saveTexts(Bundle out, String key, StickerFrameLayout container) {
        if (container == null) return;
        ArrayList<Bundle> texts = new ArrayList<>();
        for (int i = 0; i < container.getChildCount(); i++) {
            if (!(container.getChildAt(i) instanceof CanvasTextView)) continue;
            TextData d = ((CanvasTextView) container.getChildAt(i)).getTextData();
            Bundle b = new Bundle();
            b.putString("text", d.text);
            b.putInt("color", d.color);
            b.putFloatArray("pos", new float[]{d.textSize, d.xPos, d.yPos});
            float[] values = new float[9];
            d.getCanvasMatrix().getValues(values);
            b.putFloatArray("matrix", values);
            texts.add(b);
        }
        out.putParcelableArrayList(key, texts);
    }

    private static void restoreTexts(Bundle in, String key, StickerFrameLayout container) {
        if (in == null || container == null) return;
        ArrayList<Bundle> texts = in.getParcelableArrayList(key);
        if (texts == null) return;
        for (Bundle b : texts) {
            TextData d = new TextData(b.getString("text"));
            d.color = b.getInt("color");
            float[] pos = b.getFloatArray("pos");
            d.textSize = pos[0];
            d.xPos = pos[1];
            d.yPos = pos[2];
            d.getCanvasMatrix().setValues(b.getFloatArray("matrix"));
            container.addView(new CanvasTextView(container.getContext(), d),
                    new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    private static TextEditorFragment findEditor(FragmentActivity activity) {
        Fragment f = activity.getSupportFragmentManager().findFragmentByTag(EDITOR_TAG);
        return f instanceof TextEditorFragment && f.isAdded() ? (TextEditorFragment) f : null;
    }

    /** A text field and an Add button; Add puts the typed text in the middle of the container. */
    public static class TextEditorFragment extends Fragment {
        StickerFrameLayout textContainer;
        EditText input;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
            Context context = inflater.getContext();
            LinearLayout root = new LinearLayout(context);
            root.setBackgroundColor(0xFF333333);
            input = new EditText(context);
            input.setHint("Text");
            input.setTextColor(0xFFFFFFFF);
            input.setHintTextColor(0xFFAAAAAA);
            root.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            Button add = new Button(context);
            add.setText("Add");
            add.setOnClickListener(v -> addText());
            root.addView(add);
            input.requestFocus();
            return root;
        }

        private void addText() {
            String text = input.getText().toString().trim();
            if (text.isEmpty() || textContainer == null) return;
            TextData data = new TextData(text);
            CanvasTextView view = new CanvasTextView(textContainer.getContext(), data);
            Paint paint = textPaint(data, textContainer.getWidth());
            data.xPos = (textContainer.getWidth() - paint.measureText(text)) / 2f;
            data.yPos = textContainer.getHeight() / 2f;
            textContainer.addView(view, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
