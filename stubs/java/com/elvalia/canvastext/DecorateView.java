// Stand-in for the maker's text library (com.elvalia.canvastext): a decoration over the picture that
// draws through its data's canvas matrix and can be selected and dragged.
package com.elvalia.canvastext;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;

public abstract class DecorateView extends android.view.View {

    public interface OnDecorateViewTouchUp {
        void onTouchUp(BaseData data);
    }

    public boolean selected;
    /** The matrix the editor last gave; the stand-in draws and saves from the data's canvas matrix. */
    public MyMatrix viewMatrix;
    private OnDecorateViewTouchUp touchUpListener;
    private float lastX, lastY;
    private final Paint framePaint = new Paint();

    public DecorateView(Context context) {
        super(context);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(3f);
        framePaint.setColor(Color.CYAN);
    }

    public abstract BaseData getData();

    /** The content's bounds before the canvas matrix. */
    protected abstract RectF getContentBounds();

    protected abstract void drawContent(Canvas canvas);

    public void setMatrix(MyMatrix matrix) {
        viewMatrix = matrix;
        invalidate();
    }

    public void setOnDecorateViewTouchUp(OnDecorateViewTouchUp listener) {
        touchUpListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        canvas.concat(getData().getCanvasMatrix());
        drawContent(canvas);
        if (selected) canvas.drawRect(getContentBounds(), framePaint);
        canvas.restore();
    }

    /** A touch that starts on the content selects it and drags it; any other touch passes by. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                RectF bounds = new RectF(getContentBounds());
                getData().getCanvasMatrix().mapRect(bounds);
                if (!bounds.contains(event.getX(), event.getY())) return false;
                selected = true;
                lastX = event.getX();
                lastY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                getData().getCanvasMatrix().postTranslate(event.getX() - lastX, event.getY() - lastY);
                lastX = event.getX();
                lastY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                if (touchUpListener != null) touchUpListener.onTouchUp(getData());
                return true;
            default:
                return true;
        }
    }
}
