/*
 * Filters the station list as the search text changes, by passing each new text to the filter of
 * the fragment's MetroStationsAdapter. Submitting a query is not handled.
 */
package app.ui.metro.search

import androidx.appcompat.widget.SearchView
import com.drasalio.metro.dtc.ui.metro.metro_station_info_search.MetroStationInfoSearchFragment
import com.drasalio.metro.dtc.ui.metro.metro_station_info_search.MetroStationsAdapter

class MetroStationSearchListener(val fragment : MetroStationInfoSearchFragment) : SearchView.OnQueryTextListener{
    override fun onQueryTextSubmit(query: String?): Boolean {
return false
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        // The fragment's binding must exist and its list adapter must be a MetroStationsAdapter,
        // or this throws.
        val recyclerViewAdapter = (fragment.binding!!).stationList.adapter as MetroStationsAdapter
        recyclerViewAdapter.filter.filter(newText)

        // Returning false leaves the SearchView to apply its default handling as well.
        return false
    }
}
