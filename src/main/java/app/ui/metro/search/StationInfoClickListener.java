package app.ui.metro.search;

import android.view.View;

import com.drasalio.metro.dtc.ui.metro.metro_station_info_search.MetroStationInfoSearchFragment;

/**
 * Listener to open station info
 */
public final class StationInfoClickListener implements View.OnClickListener {
    public final MetroStationInfoSearchFragment fragment;

    public StationInfoClickListener(MetroStationInfoSearchFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Ignores which view was clicked; every click (the back button) asks the fragment's activity
     * listener to go up one screen.
     */
    @Override
    public final void onClick(View v) {
        fragment.getActivityListenerInterface().navigateUp();
    }

}
