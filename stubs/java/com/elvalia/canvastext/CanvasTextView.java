// Stand-in for the maker's text library (com.elvalia.canvastext): a text decoration.
package com.elvalia.canvastext;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public class CanvasTextView extends DecorateView {

    private final TextData textData;

    public CanvasTextView(Context context, TextData textData) {
        super(context);
        this.textData = textData;
    }

    public TextData getTextData() {
        return textData;
    }

    @Override
    public BaseData getData() {
        return textData;
    }

    @Override
    protected RectF getContentBounds() {
        Paint paint = CanvasTextHelper.textPaint(textData, getWidth());
        Paint.FontMetrics fm = paint.getFontMetrics();
        return new RectF(textData.xPos, textData.yPos + fm.ascent,
                textData.xPos + paint.measureText(textData.text), textData.yPos + fm.descent);
    }

    @Override
    protected void drawContent(Canvas canvas) {
        CanvasTextHelper.drawText(canvas, textData, getWidth());
    }
}
