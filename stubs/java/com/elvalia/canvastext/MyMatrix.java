// Stand-in for the maker's text library (com.elvalia.canvastext): a Matrix that can be built as a copy.
package com.elvalia.canvastext;

import android.graphics.Matrix;

public class MyMatrix extends Matrix {

    public MyMatrix() {
    }

    public MyMatrix(Matrix src) {
        super(src);
    }
}
