// Stand-in for the maker's sticker library (com.elvalia.sticker): the layer that holds the stickers
// and texts over the picture.
package com.elvalia.sticker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class StickerFrameLayout extends FrameLayout {

    public StickerFrameLayout(Context context) {
        super(context);
    }

    public StickerFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
