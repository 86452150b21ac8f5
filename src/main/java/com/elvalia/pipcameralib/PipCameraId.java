/*
 * Collects four view ids from R.id under one class, so that callers can name them without
 * referring to R directly.
 */
package com.elvalia.pipcameralib;

/**
 * View ids of the online style panel, as PipOnlineLib and PipIconAdapter name them.
 */
public final class PipCameraId {
    public static final int progress_download = R.id.progress_download;
    public static final int grid_recyclerview = R.id.grid_recyclerview;
    public static final int section_text = R.id.section_text;
    public static final int online_recycle_image_view = R.id.online_recycle_image_view;
}
