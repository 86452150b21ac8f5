/*
 * Pairs a dark mode and a light mode with three color resource ids each, read back through one
 * getter per id.
 */
package com.elvalia.homepagelib;

public enum Mode {
    DARK(ColorResources.mode_dark_bg, ColorResources.mode_dark_text, ColorResources.mode_dark_icon_tint),
    LIGHT(ColorResources.mode_light_bg, ColorResources.mode_light_text, ColorResources.mode_light_icon_tint);

    private final int backgroundColor;
    private final int textColor;
    private final int iconTint;

    public final int getBackgroundColor() {
        return backgroundColor;
    }

    public final int getIconTint() {
        return iconTint;
    }

    public final int getTextColor() {
        return textColor;
    }

    /**
     * All three parameters are ints, so swapped arguments in the constant declarations above would
     * still compile; each constant passes background, then text, then icon tint.
     */
    Mode(int backgroundColor, int textColor, int iconTint) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.iconTint = iconTint;
    }
}
