/*
 * Re-exports the divider width id. The private constructor prevents instantiation.
 */
package com.elvalia.homepagelib;

/**
 * Dimensions of the before/after view.
 */
public final class DimenRes {
    public static final int hpt_beforeafter_divider_width = R.dimen.hpt_beforeafter_divider_width;

    private DimenRes() {
    }
}
