// Stand-in for the maker's sticker library (com.elvalia.sticker): a bitmap decoration.
package com.elvalia.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.elvalia.canvastext.BaseData;
import com.elvalia.canvastext.DecorateView;

public class StickerView extends DecorateView {

    public Bitmap bitmap;
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final StickerData stickerData = new StickerData();

    public StickerView(Context context, Bitmap bitmap) {
        super(context);
        this.bitmap = bitmap;
    }

    public StickerData getStickerData() {
        return stickerData;
    }

    @Override
    public BaseData getData() {
        return stickerData;
    }

    @Override
    protected RectF getContentBounds() {
        return new RectF(stickerData.xPos, stickerData.yPos,
                stickerData.xPos + bitmap.getWidth(), stickerData.yPos + bitmap.getHeight());
    }

    @Override
    protected void drawContent(Canvas canvas) {
        if (bitmap != null && !bitmap.isRecycled())
            canvas.drawBitmap(bitmap, stickerData.xPos, stickerData.yPos, paint);
    }
}
