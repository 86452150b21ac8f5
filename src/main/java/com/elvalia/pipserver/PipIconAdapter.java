/*
 * Binds each PipOnlineItem to a square image cell, loads the item's icon URL with Picasso, and
 * reports a tap as that item's current index in the list. Each cell's image view carries its item
 * as a tag. The one click handler looks that tag up in items when the tap happens. The list is the
 * caller's own object, so removeItem changes it for the caller too.
 */
package com.elvalia.pipserver;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elvalia.pipcameralib.PipCameraDrawable;
import com.elvalia.pipcameralib.PipCameraId;
import com.elvalia.pipcameralib.PipCameraLayout;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class PipIconAdapter extends RecyclerView.Adapter<PipIconAdapter.IconViewHolder>  {

    public final Context context;

    /**
     * The caller's list object itself, assigned as passed, so removals here and reads by the owner
     * see the same contents.
     */
    public final List<PipOnlineItem> items;

    public OnItemClickListener clickListener;

    public PipIconAdapter(Context context, ArrayList<PipOnlineItem> items) {
        this.context = context;
        this.items = items;
    }

    public interface OnItemClickListener {
        /**
         * Called with the position of the clicked icon.
         *
         */
        void onItemClick(int pos);
    }

    public class IconViewHolder extends RecyclerView.ViewHolder {

        public final SquaredImageView imageView;

        public IconViewHolder(View itemView) {
            super(itemView);

            // The view found by this id must be a SquaredImageView, or the generic findViewById
            // cast fails.
            imageView = itemView.findViewById(PipCameraId.online_recycle_image_view);
        }
    }

    @Override
    public IconViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(PipCameraLayout.recyclerview_item_pip_online, parent, false);

        IconViewHolder viewHolder = new IconViewHolder(view);
        // The listener is attached once, when the holder is created. It reads the tag at click
        // time, so a rebound holder needs no new listener.
        viewHolder.imageView.setOnClickListener(this::onItemViewClicked);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(IconViewHolder holder, int position) {

        // Rows at or past the end of the list are left unbound.
        if (position < items.size()) {

            String url = items.get(position).iconUrl;

            // The click handler looks this item up, so a row moved by a removal without a rebind
            // still reports its item's current index (an inner position, excluding headers).
            holder.imageView.setTag(items.get(position));
            // fit() sizes the image to the view's measured bounds. tag(context) groups the request
            // with others from this context so Picasso can pause or cancel them together. The
            // placeholder shows while loading and the error drawable shows on failure.
            Picasso
                    .get()
                    .load(url)
                    .placeholder(PipCameraDrawable.placeholder)
                    .error(PipCameraDrawable.error)
                    .fit()
                    .tag(context)
                    .into(holder.imageView);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Indices at or past the end are ignored. The removal notice reaches PipSectionAdapter's
     * observer, which rebinds every row.
     */
    public void removeItem(int index) {
        if(index<getItemCount()) {
            items.remove(index);
            notifyItemRemoved(index);
        }
    }

    /**
     * Throws for an index outside the list, as ArrayList.get does.
     */
    public PipOnlineItem getItem(int position) {

        return items.get(position);
    }

    public void setOnItemClickListener(final OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Views whose tag is no listed item are ignored. clickListener must be set before a tagged view
     * is clicked.
     */
    private void onItemViewClicked(View itemView) {

        // indexOf compares with equals, which PipOnlineItem inherits from Object, so the match is
        // by identity and two items with equal fields stay distinct.
        int index = items.indexOf(itemView.getTag());
        if (index >= 0) {
            clickListener.onItemClick(index);
        }
    }
}
