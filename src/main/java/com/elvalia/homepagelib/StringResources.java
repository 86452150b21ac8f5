/*
 * Holds the two template badge string ids as constants; the private constructor blocks instances.
 */
package com.elvalia.homepagelib;

/**
 * Strings of the template badges.
 */
public final class StringResources {
    public static final int hpt_features_badge_new = R.string.hpt_features_badge_new;
    public static final int hpt_horizontals_badge_new = R.string.hpt_horizontals_badge_new;

    private StringResources() {
    }
}
