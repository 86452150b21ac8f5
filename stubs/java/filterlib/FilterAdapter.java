// Stand-in for the maker's filter strip adapter (filterlib): one named cell per filter, the selected
// one in the selected colour; a click reports the filter's index.
package filterlib;

import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.ViewHolder> {

    public interface OnFilterClickListener {
        void onFilterClick(int position);
    }

    public interface SelectionListener {
        void onSelected(int position);
    }

    private final List<String> items;
    private final OnFilterClickListener clickListener;
    private final int colorRes;
    private final int selectedColorRes;
    private SelectionListener selectionListener;
    private int selected = 0;

    public FilterAdapter(List<String> items, OnFilterClickListener clickListener, int colorRes, int selectedColorRes) {
        this.items = items;
        this.clickListener = clickListener;
        this.colorRes = colorRes;
        this.selectedColorRes = selectedColorRes;
    }

    public void setSelectionListener(SelectionListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView label;

        public ViewHolder(TextView label) {
            super(label);
            this.label = label;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int size = (int) (72 * parent.getResources().getDisplayMetrics().density);
        TextView label = new TextView(parent.getContext());
        label.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        label.setGravity(Gravity.CENTER);
        label.setTextColor(Color.WHITE);
        ViewHolder holder = new ViewHolder(label);
        label.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) return;
            selected = pos;
            notifyDataSetChanged();
            clickListener.onFilterClick(pos);
            if (selectionListener != null) selectionListener.onSelected(pos);
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.label.setText(items.get(position));
        holder.label.setBackgroundColor(ContextCompat.getColor(holder.label.getContext(),
                position == selected ? selectedColorRes : colorRes));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
