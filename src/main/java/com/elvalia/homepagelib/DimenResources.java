/*
 * Holds R.dimen ids under their own names. The private constructor prevents instantiation, so the
 * fields are read statically.
 */
package com.elvalia.homepagelib;

/**
 * Dimensions of the template features and horizontals.
 */
public final class DimenResources {
    public static final int hpt_features_title_text_size = R.dimen.hpt_features_title_text_size;
    public static final int hpt_horizontals_title_text_size = R.dimen.hpt_horizontals_title_text_size;
    public static final int hpt_horizontals_height = R.dimen.hpt_horizontals_height;

    private DimenResources() {
    }
}
