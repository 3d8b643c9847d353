package app.ui.metro.search;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.drasalio.metro.dtc.ui.metro.metro_station_info_search.MetroStationsAdapter;

/**
 * Listener for station selection
 */
public final class StationSelectClickListener implements View.OnClickListener {
    public final MetroStationsAdapter adapter;
    public final MetroStationsAdapter.StationViewHolder holder;

    public StationSelectClickListener(MetroStationsAdapter adapter, MetroStationsAdapter.StationViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        // The position is read at click time, so the selected name follows the holder's current
        // row; the name is read from filteredStations(). A row being refreshed by the
        // filter has no position, and its tap is ignored.
        if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
            return;
        }
        adapter.getSelectionListener().onStationSelected(adapter.filteredStations().get(holder.getAdapterPosition()));
    }

}
