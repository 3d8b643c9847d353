/*
 * Extension properties on Fragment that search requireView() anew on each read. While the fragment
 * has no view they throw IllegalStateException, and an id absent from the view throws rather than
 * returning null.
 */
package kotlinx.android.synthetic.main.nearest_metro

import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.drasalio.metro.dtc.R
import com.google.android.material.tabs.TabLayout

// The views of layout nearest_metro that NearestMetroAndBusFragment reads, found in the fragment's view.

val Fragment.progressBarNearestMetroStn: ProgressBar
    get() = requireView().findViewById(R.id.progressBarNearestMetroStn)

val Fragment.nearestMetroErrorText: TextView
    get() = requireView().findViewById(R.id.nearestMetroErrorText)

val Fragment.tabLayoutNearestMetro: TabLayout
    get() = requireView().findViewById(R.id.tabLayoutNearestMetro)

val Fragment.banner_container_nearest_metro: FrameLayout
    get() = requireView().findViewById(R.id.banner_container_nearest_metro)
