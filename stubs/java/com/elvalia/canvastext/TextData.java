// Stand-in for the maker's text library (com.elvalia.canvastext): one text on the picture.
package com.elvalia.canvastext;

import android.graphics.Color;

public class TextData extends BaseData {

    public String text;
    public int color = Color.WHITE;
    public float textSize = 48f;
    /** Baseline start of the text before the canvas matrix. */
    public float xPos;
    public float yPos;
    /** A snapped text is drawn without its own matrix. */
    public boolean snapMode;

    public TextData(String text) {
        this.text = text;
    }

    public boolean getSnapMode() {
        return snapMode;
    }
}
