/*
 * Static view setters that the binding classes call to push model values into views. setButton
 * spreads one button item over a frame's background, an icon and a label, using setImageName and
 * setText for the last two. Every setter accepts null input and clears what it would set.
 */
package adapters;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import buttonconfig.ButtonItem;

/**
 * Static binding adapters that the generated bindings call to apply layout expressions.
 */
public final class BindingAdapters {

    private BindingAdapters() {
    }

    /** Sets the text only when it differs, so a rebind does not reset a running marquee. */
    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        // Skips the call when both values are null or hold the same characters. For example, an
        // old "Edit" and a new "Edit" in another CharSequence type match, so a change only in
        // styling spans is not applied.
        if (text == old || (text != null && text.toString().contentEquals(old))) {
            return;
        }
        view.setText(text);
    }

    /** Shows the app drawable of the given name; an unknown or null name clears the image. */
    public static void setImageName(ImageView view, String name) {
        Context context = view.getContext();
        // getIdentifier looks the name up at run time among the drawables of the app's own package
        // and returns 0 when it is absent.
        int id = name == null ? 0 : context.getResources().getIdentifier(name, "drawable", context.getPackageName());
        view.setImageResource(id);
    }

    /** Shows a home page button: its background, icon and label; a null button shows none. */
    public static void setButton(View frame, ImageView icon, TextView label, ButtonItem button) {
        // The three parts are set independently, so a button with a null background still shows
        // its icon and label.
        frame.setBackgroundResource(button == null || button.getBackground() == null
                ? 0 : button.getBackground().getBackgroundRes());
        setImageName(icon, button == null ? null : button.getIcon());
        setText(label, button == null ? null : button.getText());
    }
}
