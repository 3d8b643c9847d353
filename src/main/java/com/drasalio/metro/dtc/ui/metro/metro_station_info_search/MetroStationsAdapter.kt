/*
 * Shows station names in a RecyclerView list and narrows them by a case-insensitive substring
 * search. The constructor's stations list is only read: a lazily made copy, filteredList, is what
 * the adapter counts, binds and changes. A search goes through the Filter: performFiltering builds
 * a new matching list, and publishResults swaps it into filteredList in place and redraws. Each
 * row's click listener is built from this adapter and that row's holder.
 */
package com.drasalio.metro.dtc.ui.metro.metro_station_info_search

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.drasalio.metro.dtc.R
import app.ui.binding.StationNameItemBinding
import app.ui.metro.search.StationSelectClickListener

class MetroStationsAdapter(val stations: List<String>, val selectionListener: StationSelectionListener) : RecyclerView.Adapter<MetroStationsAdapter.StationViewHolder>() , Filterable {

    private val filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence): FilterResults {
            val filtered: MutableList<String> = ArrayList()
            // An empty constraint keeps every station. A blank query such as "  " is not empty,
            // but it trims to "", and every name contains "", so all stations match in that case
            // too.
            if(constraint.isEmpty()){
                filtered.addAll(stations)
            } else {
                // The query and the names are both lowercased and trimmed, so "raj" matches "Rajiv
                // Chowk ".
                val query = constraint.toString().lowercase().trim()
                for(item in stations) {
                    val name = item.lowercase().trim()
                    if(name.contains(query)) {
                        filtered.add(item)
                    }
                }
            }
            val results = FilterResults()
            results.values = filtered
            return results
        }

        override fun publishResults(constraint: CharSequence, results: FilterResults) {
            // The list is cleared and refilled rather than replaced, so filteredStations always
            // hands out the same instance.
            filteredStations().clear()
            filteredStations().addAll(results.values as List<String>)
            notifyDataSetChanged()
        }

    }

    /**
     * Starts as a full copy of stations, so the list is complete before any filter has run.
     */
    private val filteredList:ArrayList<String> by lazy { ArrayList(stations) }


    override fun getFilter(): Filter {
        return filter
    }

    override fun getItemCount(): Int {
        return filteredStations().size
    }
    fun filteredStations(): ArrayList<String> {
        return filteredList
    }
    override fun onBindViewHolder(holder: StationViewHolder, position: Int) {
        // Position indexes the filtered list, not stations.
        val station = filteredStations().get(position)
        holder.binding.nameView.text = station
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StationViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context),
                R.layout.metro_station_names,
                parent,
                false) as StationNameItemBinding
        val holder = StationViewHolder(binding)
        holder.itemView.setOnClickListener(StationSelectClickListener(this, holder))
        return holder
    }
    class StationViewHolder(val binding: StationNameItemBinding) : RecyclerView.ViewHolder(binding.root)


    interface StationSelectionListener {
        fun onStationSelected(station: String)
    }

}
