package com.elvalia.pipcameralib;

/**
 * The built-in frames. Masks and shades are authored on a 400 px square shade, and dx, dy place
 * the mask on it.
 */
public final class PipDefaults {
    /** Entry 0 is "no frame": it shows the whole photo, and its mask and shade are never read. */
    public static final PipEntity[] entries = {
            new PipEntity("none", 0, 0, R.drawable.pip_recylcer_ic_200, 0, 0),
            new PipEntity("bubble", R.drawable.bubble_mask, R.drawable.bubble_overlay, R.drawable.pip_recylcer_ic_201, 80, 80),
            new PipEntity("heart", R.drawable.heart_mask, R.drawable.heart_overlay, R.drawable.pip_recylcer_ic_202, 80, 90),
            new PipEntity("window", R.drawable.window_mask, R.drawable.window_overlay, R.drawable.pip_recylcer_ic_203, 70, 100),
    };
}
