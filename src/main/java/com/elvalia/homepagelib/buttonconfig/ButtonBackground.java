/*
 * Five button background colors, each bound to one drawable resource id returned by
 * getBackgroundRes.
 */
package com.elvalia.homepagelib.buttonconfig;

import com.elvalia.homepagelib.DrawableResources;

public enum ButtonBackground {
    GREEN(DrawableResources.bg_green),
    ORANGE(DrawableResources.bg_orange),
    PINK(DrawableResources.bg_pink),
    TURQUOISE(DrawableResources.bg_turquoise),
    BLUE(DrawableResources.bg_blue);

    private final int backgroundRes;

    public final int getBackgroundRes() {
        return backgroundRes;
    }

    /**
     * Enum constructors cannot be called from outside, so each constant's id is set only here.
     */
    ButtonBackground(int backgroundRes) {
        this.backgroundRes = backgroundRes;
    }
}
