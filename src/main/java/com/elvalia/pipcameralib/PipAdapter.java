/*
 * Binds a list of PipEntity frames to square icon views and keeps one index as the highlighted
 * one. A tap goes through the holder's adapter position into setSelectedItem, which stores the
 * index, rebinds every row and then calls the listener. An icon is decoded from the file beside
 * the entry's conf.json when isFromSdCard is set, and comes from its drawable id otherwise.
 */
package com.elvalia.pipcameralib;

import android.graphics.BitmapFactory;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * The frame strip: one icon per entry, the selected one highlighted. A click selects the entry and
 * tells the listener with snap false.
 */
public class PipAdapter extends RecyclerView.Adapter<PipAdapter.ViewHolder> {

    public interface OnItemSelectedListener {
        void onItemSelected(int pos, boolean snap);
    }

    public final ArrayList<PipEntity> items;
    public OnItemSelectedListener listener;
    /**
     * -1 means nothing is highlighted, because no bound position ever equals it.
     */
    public int selectedPosition = -1;

    public PipAdapter(ArrayList<PipEntity> items) {
        this.items = items;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Highlights pos and reports it. snap asks the listener to reload the entry even when it is
     * already the selected one.
     */
    public void setSelectedItem(int pos, boolean snap) {
        selectedPosition = pos;
        // Every row is rebound, which both clears the old highlight and draws the new one, because
        // the old index has just been overwritten.
        notifyDataSetChanged();
        if (listener != null) listener.onItemSelected(pos, snap);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;

        public ViewHolder(ImageView icon) {
            super(icon);
            this.icon = icon;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 64 dp in pixels. At density 2.0 the cell is 128 px square, with 12 px padding on each
        // side (128 / 10 in integer division).
        int size = (int) (64 * parent.getResources().getDisplayMetrics().density);
        ImageView icon = new ImageView(parent.getContext());
        icon.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        icon.setPadding(size / 10, size / 10, size / 10, size / 10);
        icon.setScaleType(ImageView.ScaleType.FIT_CENTER);
        ViewHolder holder = new ViewHolder(icon);
        icon.setOnClickListener(v -> {
            // The position is read at click time, so it is still right after rows move. It is
            // NO_POSITION when the holder is no longer bound to an item.
            int pos = holder.getAdapterPosition();
            if (pos != RecyclerView.NO_POSITION) setSelectedItem(pos, false);
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PipEntity e = items.get(position);
        if (e.isFromSdCard) {
            holder.icon.setImageBitmap(BitmapFactory.decodeFile(e.getFullIconPath(holder.icon.getContext())));
        } else {
            holder.icon.setImageResource(e.iconId);
        }
        // 0 is a fully transparent colour, so a recycled view loses a highlight left over from an
        // earlier bind.
        holder.icon.setBackgroundColor(position == selectedPosition
                ? ContextCompat.getColor(holder.icon.getContext(), R.color.pip_footer_button_color_pressed) : 0);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
