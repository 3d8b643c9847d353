/*
 * Supplies a RecyclerView with one row per fare string. Each row is inflated from a data-bound
 * layout, and its string is split into distance, normal-fare and night-fare labels.
 */
package app.fare.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import app.ui.binding.FareBindingBase

import com.drasalio.metro.dtc.R

class FareAdapter(private val fareArray: Array<String?>) : RecyclerView.Adapter<FareAdapter.FareViewHolder>() {

	class FareViewHolder(val binding: FareBindingBase) :
		RecyclerView.ViewHolder(binding.root)

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FareViewHolder {
		val inflater = LayoutInflater.from(parent.context)
		/**
		 * The generic inflate result is cast to FareBindingBase, so the layout must produce a
		 * binding of that type.
		 */
		val binding = DataBindingUtil.inflate<ViewDataBinding>(
			inflater, R.layout.auto_fare_adapter_item, parent, false
		) as FareBindingBase
		return FareViewHolder(binding)
	}

	override fun onBindViewHolder(holder: FareViewHolder, position: Int) {
		// Each entry holds "distance normalFare nightFare" separated by spaces
		val parts = fareArray[position]?.split(" ")
		// A null entry leaves the row's existing texts unchanged.
		if (parts != null) {
			if (parts.size == 3) {
				// For example, "12 30 45" shows as "12 KM", "Rs.30" and "Rs.45".
				holder.binding.distanceValue.text = parts[0] + " KM"
				holder.binding.normaFareValue.text = "Rs." + parts[1]
				holder.binding.nightFareValue.text = "Rs." + parts[2]
			} else {
				// Any other piece count, such as "12 30", blanks all three labels so a recycled
				// row keeps no earlier values.
				holder.binding.distanceValue.text = ""
				holder.binding.normaFareValue.text = ""
				holder.binding.nightFareValue.text = ""
			}
		}
	}

	override fun getItemCount() = fareArray.size

}
