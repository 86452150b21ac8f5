// Stand-in for the maker's sticker library (com.elvalia.sticker): a sticker's place on the picture.
package com.elvalia.sticker;

import com.elvalia.canvastext.BaseData;

public class StickerData extends BaseData {
    /** Top left corner of the sticker bitmap before the canvas matrix. */
    public float xPos;
    public float yPos;
}
