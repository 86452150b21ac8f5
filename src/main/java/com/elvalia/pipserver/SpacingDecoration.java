/*
 * Sets per-row offsets for the grid: icon cells get spacing on all four sides, other rows above
 * and below, and row 0 only below.
 */
package com.elvalia.pipserver;

import android.graphics.Rect;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Adds spacing around the items of the online pip grid.
 */
public class SpacingDecoration extends RecyclerView.ItemDecoration {

    public final int spacing;

    public SpacingDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        // Writes the view's width to the error log every time offsets are computed.
        Log.e("ItemDecoration", "view width = " + view.getWidth());

        // first position
        if (parent.getChildAdapterPosition(view) == 0) {
            // Row 0 gets only bottom spacing whatever it holds; with a header at inner position 0,
            // this is that header.
            outRect.bottom = spacing;
        } else if (isIconItem(view, parent)) {
            outRect.left = spacing;
            outRect.top = spacing;
            outRect.right = spacing;
            outRect.bottom = spacing;
        } else {
            outRect.bottom = outRect.top = spacing;
        }
    }

    /**
     * Tells icon cells apart from header rows by the class of the view's holder.
     */
    public boolean isIconItem(View view, RecyclerView parent) {

        RecyclerView.ViewHolder childViewHolder = parent.getChildViewHolder(view);
        if (childViewHolder instanceof PipIconAdapter.IconViewHolder) {

            return true;
        } else {

            return false;
        }
    }
}
