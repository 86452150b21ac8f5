/*
 * Wraps an inner adapter and places full-width header rows at given inner positions in a grid.
 * Rows are numbered with the headers included. sectionsByPosition maps each header's row to its
 * Section. getInnerPosition and getSectionedPosition convert between row and inner numbering by
 * counting the headers before a position. Changes reported by the inner adapter are passed on
 * through an observer, and setSections rebuilds the mapping and rebinds every row.
 */
package com.elvalia.pipserver;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.Comparator;

public class PipSectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    public RecyclerView recyclerView;

    /**
     * Tracks whether the inner adapter has items in each observer callback. While it is false the
     * adapter reports no rows, headers included.
     */
    public boolean enabled = true;

    public RecyclerView.Adapter innerAdapter;
    /**
     * Maps a header's row (inner position plus the headers before it) to its Section. setSections
     * appends the keys in increasing order, which the loops that stop early at the first larger
     * header rely on.
     */
    public SparseArray<Section> sectionsByPosition = new SparseArray<Section>();
    public int layoutRes;
    public int sectionTextId;
    public LayoutInflater inflater;

    /**
     * position is the inner index of the first item under the header. adjustedPosition is its row
     * once earlier headers are counted, and setSections sets it.
     */
    public static class Section {
        public int position;
        public CharSequence title;
        public int adjustedPosition;
        public Section(int position, CharSequence title) {
            this.position = position;
            this.title = title;
        }
    }

    public PipSectionAdapter(Context context, int sectionLayoutResId, int sectionTextViewId, RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        inflater = (LayoutInflater)context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);

        layoutRes = sectionLayoutResId;
        sectionTextId = sectionTextViewId;
        innerAdapter = adapter;
        this.context = context;
        this.recyclerView = recyclerView;

        // The observer re-sends inner changes in row numbering, which depends on the sections
        // current at that moment.
        innerAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {

            @Override
            public void onChanged() {
                enabled = innerAdapter.getItemCount() > 0;
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                // positionStart is without section headers; the rows are those of the first and
                // last changed item, with any header between them.
                enabled = innerAdapter.getItemCount() > 0;
                int start = getSectionedPosition(positionStart);
                notifyItemRangeChanged(start, getSectionedPosition(positionStart + itemCount - 1) - start + 1);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                // positionStart is without section headers. Headers keep their rows until
                // setSections moves them, so the items after the change shift past them: every
                // row is rebound.
                enabled = innerAdapter.getItemCount() > 0;
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                // positionStart is without section headers; as for an insertion, every row is
                // rebound.
                enabled = innerAdapter.getItemCount() > 0;
                notifyDataSetChanged();
            }
        });

        // The cast needs a GridLayoutManager already set on the view. Headers take the full span
        // count and items take one column.
        final GridLayoutManager layoutManager = (GridLayoutManager)this.recyclerView.getLayoutManager();
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

            @Override
            public int getSpanSize(int position) {

                return isSectionPosition(position) ? layoutManager.getSpanCount() : 1;
            }
        });
    }

    /**
     * A row is a header exactly when it is a key in sectionsByPosition.
     */
    public boolean isSectionPosition(int position) {
        return sectionsByPosition.get(position) == null ? false : true;
    }

    /**
     * Header rows return -1. Otherwise each header at a row not after this one moves it back by
     * one: with headers at rows 0 and 4, row 3 maps to inner 2 and row 5 to inner 3.
     */
    public int getInnerPosition(int position) {
        if(isSectionPosition(position)) {
            return -1;
        }
        // figure out offset
        int offset = 0;
        for(int i = 0; i < sectionsByPosition.size(); i++) {
            Section s = sectionsByPosition.valueAt(i);
            if(s.adjustedPosition <= position) {
                offset--;
            } else {
                break;
            }
        }
        return position + offset;
    }

    /**
     * The row of an inner position: one more per header at or before it. With headers at inner
     * positions 0 and 3, inner 3 maps to row 5.
     */
    public int getSectionedPosition(int innerPosition) {
        int offset = 0;
        for(int i = 0; i < sectionsByPosition.size(); i++) {
            if(sectionsByPosition.valueAt(i).position <= innerPosition) {
                offset++;
            } else {
                break;
            }
        }
        return innerPosition + offset;
    }

    /**
     * Sorts the array in place by inner position, then gives each header the row position + number
     * of headers before it. Positions 0 and 3 give rows 0 and 4, and equal positions get
     * consecutive rows.
     */
    public void setSections(Section[] sections) {
        sectionsByPosition.clear();

        Arrays.sort(sections, new Comparator<Section>() {

            @Override
            public int compare(Section first, Section second) {
                return (first.position == second.position) ? 0
                        : ((first.position < second.position) ? -1 : 1);
            }
        });

        int offset = 0; // offset positions for the headers we're adding
        for(Section section : sections) {
            section.adjustedPosition = section.position + offset;
            sectionsByPosition.append(section.adjustedPosition, section);
            offset++;
        }

        notifyDataSetChanged();
    }

    /**
     * Holds the header's title view, found by the text id passed to the adapter's constructor.
     */
    public static class SectionViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public SectionViewHolder(View view, int id) {
            super(view);
            titleView = view.findViewById(id);
        }
    }

    /**
     * Header k, in row order, gets id Integer.MAX_VALUE - k. Item rows use the inner adapter's id
     * for their inner position.
     */
    @Override
    public long getItemId(int position) {
        return isSectionPosition(position)
                ? Integer.MAX_VALUE - sectionsByPosition.indexOfKey(position)
                : innerAdapter.getItemId(getInnerPosition(position));
    }

    /**
     * Type 0 is kept for headers. Inner types are moved up by one here and moved back in
     * onCreateViewHolder, so the inner adapter sees its own values.
     */
    @Override
    public int getItemViewType(int position) {
        return isSectionPosition(position)
                ? 0
                : innerAdapter.getItemViewType(getInnerPosition(position)) + 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because header rows report type 0, which onCreateViewHolder builds as a
        // SectionViewHolder.
        if(isSectionPosition(position)) {
            ((SectionViewHolder)holder).titleView.setText(
                    sectionsByPosition.get(position).title);
        } else {
            // The inner adapter binds with its own index, so PipIconAdapter's bounds check and
            // tags refer to items, not rows.
            innerAdapter.onBindViewHolder(holder,
                    getInnerPosition(position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType == 0) {
            View view = LayoutInflater.from(context).inflate(layoutRes, parent, false);

            return new SectionViewHolder(view, sectionTextId);

        } else {
            return innerAdapter.onCreateViewHolder(parent, viewType - 1);
        }
    }

    /**
     * Counts inner items plus one row per header, or none while disabled.
     */
    @Override
    public int getItemCount() {
        return enabled
                ? innerAdapter.getItemCount() + sectionsByPosition.size()
                : 0;
    }

}
