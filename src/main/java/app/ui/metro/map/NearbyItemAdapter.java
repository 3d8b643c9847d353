/*
 * Adapter that shows a list of NearbyStop items in a RecyclerView, one data-bound row per item.
 * Each holder passes a click on its distance view to the ItemClickCallback as a row position, and
 * the callback maps that position back to a stop.
 */
package app.ui.metro.map;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.RowItemDistBinding;
import c.c.a.a.b.metro.NearbyStop;

import com.drasalio.metro.dtc.R;

import java.util.ArrayList;

/**
 * A recycler adapter to populate the nearby stops inside the RecyclerView
 */
public final class NearbyItemAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference, not copied, so the row count always equals the current size of this list.
     */
    public final ArrayList<NearbyStop> items;
    public final ItemClickCallback callback;

    public NearbyItemAdapter(ArrayList<NearbyStop> items, ItemClickCallback callback) {
        super();
        this.items = items;
        this.callback = callback;
    }

    /**
     * Only distInfoView takes the click listener, so taps elsewhere in the row are not reported.
     */
    public final class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final RowItemDistBinding binding;

        public ItemViewHolder(RowItemDistBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.distInfoView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getLayoutPosition is read when the click happens, so the position matches the row as
            // it is laid out at that moment.
            callback.onItemClick(getLayoutPosition());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        ViewDataBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.row_item_dist, parent, false);
        return new ItemViewHolder((RowItemDistBinding) binding);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        NearbyStop item = items.get(position);
        RowItemDistBinding binding = holder.binding;
        // If the holder has no binding, the row keeps whatever it showed before.
        if (binding != null) {
            binding.setItem(item);
        }
    }

}
