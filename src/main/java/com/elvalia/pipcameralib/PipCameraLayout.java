/*
 * Collects three layout ids from R.layout under one class, so that callers can name them without
 * referring to R directly.
 */
package com.elvalia.pipcameralib;

/**
 * Layouts of the online style panel, as PipOnlineLib and PipIconAdapter name them.
 */
public final class PipCameraLayout {
    public static final int layout_pip_online = R.layout.layout_pip_online;
    public static final int section = R.layout.section;
    public static final int recyclerview_item_pip_online = R.layout.recyclerview_item_pip_online;
}
