// Stand-in for the maker's text library (com.elvalia.canvastext): what every decoration (text or
// sticker) holds, its matrix on the canvas and the photo transform saved when it was last let go.
package com.elvalia.canvastext;

import android.graphics.Matrix;

public class BaseData {

    private final Matrix canvasMatrix = new Matrix();
    private MyMatrix imageSaveMatrix;

    /** The live matrix the decoration is drawn with; moving it moves the decoration. */
    public Matrix getCanvasMatrix() {
        return canvasMatrix;
    }

    public MyMatrix getImageSaveMatrix() {
        return imageSaveMatrix;
    }

    /** Keeps a copy, so later changes to the given matrix do not reach it. */
    public void setImageSaveMatrix(Matrix matrix) {
        imageSaveMatrix = matrix == null ? null : new MyMatrix(matrix);
    }
}
