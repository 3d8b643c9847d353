/*
 * Shows the nearest metro stations and bus stops in two tabs, with both tabs sharing one
 * NearestViewModel. Setup starts in onViewCreated, which asks for location permission or calls
 * populateData. populateData attaches the pager, creates a LocationService for the view model, and
 * then fetches the last location or shows the GPS settings dialog. A place picked through
 * autocomplete arrives in onActivityResult. It stops location updates, writes the place into the
 * view model, and reloads both nearest lists from the database. The ad banner made in
 * onViewCreated is destroyed in onDestroyView.
 */
package com.drasalio.metro.dtc.ui.metro.nearest

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import app.util.LogUtils
import com.drasalio.metro.dtc.R
import app.analytics.AnalyticsLogger
import app.ui.binding.NearestMetroBinding
import app.base.BaseFragment
import c.c.a.a.b.location.LocationService
import app.ui.metro.map.*
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.AutocompleteActivity
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.IronSourceBannerLayout

import kotlinx.android.synthetic.main.nearest_metro.*

class NearestMetroAndBusFragment : BaseFragment<NearestMetroBinding, NearestViewModel>() {

    // Request code for the place search, checked in onActivityResult.
    @JvmField val REQUEST_PLACE_AUTOCOMPLETE = 1234
    val REQUEST_LOCATION_PERMISSION = 100
    var pagerAdapter: MetroBusPagerAdapter? = null
    var bannerLayout: IronSourceBannerLayout? = null

    override fun getViewmodelClass(): Class<NearestViewModel> = NearestViewModel::class.java

    override fun getLayoutId(): Int = R.layout.nearest_metro

    override fun getBindingVariable(): Int = 0

    // Parses "lat,lng" text, for example "28.6,77.2" into LatLng(28.6, 77.2). A trailing comma, as
    // in "28.6,77.2,", leaves an empty last part, which dropLastWhile removes, so it still parses.
    // Empty text, a single part, or "a,b" (NumberFormatException) all return null.
    fun parseLatLng(latLng: String?): LatLng? {
        if (TextUtils.isEmpty(latLng)) {
            return null
        }
        val parts = latLng!!.split(",").dropLastWhile { it.isEmpty() }.toTypedArray()
        var retVal: LatLng? = null
        if (parts.size == 2) {
            try {
                retVal = LatLng(parts[0].toDouble(), parts[1].toDouble())
            } catch (ex: NullPointerException) {
                // ignore
            } catch (ex: NumberFormatException) {
                // ignore
            }

        }
        return retVal
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_PLACE_AUTOCOMPLETE) {
            if (resultCode == Activity.RESULT_OK) {
                val place = Autocomplete.getPlaceFromIntent(data!!)
                val latLng = place.latLng!!
                // Updates are stopped before the chosen place is written, so the searched place
                // becomes the view model's location.
                viewModel?.locationTracker?.stopLocationUpdates()
                val location = Location("")
                location.latitude = latLng.latitude
                location.longitude = latLng.longitude
                viewModel!!.location.value = location

                // Both lists are queried directly with the place's coordinates, not through the
                // location tracker.
                viewModel!!.metroStations.value = viewModel!!.appDBHelper.getNearestStations(latLng.latitude, latLng.longitude)
                viewModel!!.busStops.value = viewModel!!.appDBHelper.getNearestBusStops(latLng.latitude, latLng.longitude)


            } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
                val status = Autocomplete.getStatusFromIntent(data!!)
                Toast.makeText(context, "Error: " + status.statusMessage, Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the banner created in onViewCreated along with the view.
        IronSource.destroyBanner(bannerLayout)
    }

    override fun onPause() {
        super.onPause()
        viewModel?.locationTracker?.stopLocationUpdates()
    }


    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Index 0 is fine location and index 1 is coarse, the order used by both
        // requestPermissions calls, so either grant is enough. getOrNull treats an empty result,
        // such as a dismissed dialog, as denied.
        if (requestCode == REQUEST_LOCATION_PERMISSION && (grantResults.getOrNull(0) == PackageManager.PERMISSION_GRANTED || grantResults.getOrNull(1) == PackageManager.PERMISSION_GRANTED)) {
            populateData()
        } else {
            progressBarNearestMetroStn.visibility = View.GONE
            nearestMetroErrorText.visibility = View.VISIBLE
            nearestMetroErrorText.text = "Location Permission Needed"
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AnalyticsLogger.logEvent(context, "", "", "", "Screen_Nearest_Metro")
        activityListenerInterface.setToolbarTitle("Nearest Metro / Bus")
        activityListenerInterface.setToolbarTitleGravity(Gravity.LEFT)
        activityListenerInterface.setBackButtonEnabled(true)
        activityListenerInterface.onScreenShown("Nearest_Metro")

        // Handler() uses this thread's looper and runs HideProgressRunnable once after 5000 ms.
        Handler().postDelayed(HideProgressRunnable(this), 5000)

        binding!!.searchWidget.setOnClickListener(PlaceSearchClickListener(this))

        try {
            // Only fine location is checked here. If it is missing, both permissions are requested
            // and the answer comes back in onRequestPermissionsResult.
            if (ContextCompat.checkSelfPermission(context!!, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), REQUEST_LOCATION_PERMISSION)
                Toast.makeText(context, "location permission Not granted ", Toast.LENGTH_SHORT).show()
            } else populateData()
        } catch (e: Exception) {
            LogUtils.logException(e, e)

        }

        tabLayoutNearestMetro.setBackgroundColor(context!!.getResources().getColor(R.color.colorPrimary))

        tabLayoutNearestMetro.setSelectedTabIndicatorColor(context!!.getResources().getColor(R.color.white))

        // Kept in a field so onDestroyView can destroy it.
        bannerLayout = addBannerAdsToView(banner_container_nearest_metro, getString(R.string.ads_banner_nearest_metro))

        activityListenerInterface.addToRatingCounter(1)
    }


    fun populateData() {
        // A new adapter is made on each call, including when populateData runs again after a
        // permission grant.
        pagerAdapter = MetroBusPagerAdapter(childFragmentManager, viewModel)
        binding!!.viewPager.adapter = pagerAdapter

        viewModel!!.loading.observe(viewLifecycleOwner, LoadingObserver(this))

        val nearestViewModel = viewModel!!
        val fragmentContext = context
        // Each call replaces the view model's tracker, so it is set before the checks below use it
        // with !!.
        nearestViewModel.locationTracker = LocationService(fragmentContext, nearestViewModel)

        try {
            // Either fine or coarse access is enough, as in onRequestPermissionsResult.
            if (ContextCompat.checkSelfPermission(fragmentContext!!, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(fragmentContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(
                        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
                        REQUEST_LOCATION_PERMISSION
                )
            } else {
                // Without an available provider, no fetch is tried; the settings dialog is shown
                // instead.
                if (nearestViewModel.locationTracker!!.providerAvailable) {
                    nearestViewModel.locationTracker!!.fetchLastLocation()
                } else {
                    nearestViewModel.locationTracker!!.showGpsSettingsDialog()
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Registered last, after the tracker is created and a fetch may have begun.
        viewModel!!.location.observe(viewLifecycleOwner, LocationTextObserver(this))
    }


    // Behavior 0 in the FragmentPagerAdapter constructor is BEHAVIOR_SET_USER_VISIBLE_HINT. Every
    // page gets the same view model passed to the adapter.
    inner class MetroBusPagerAdapter constructor(fm: FragmentManager?, val viewModel: NearestViewModel?) : FragmentPagerAdapter(fm!!, 0) {

        override fun getItem(position: Int): Fragment {
            var fragment: MetroMapFragment? = null
            // map type 0 lists metro stations, 1 lists bus stands
            when (position) {
                0 -> {
                    fragment = MetroMapFragment()
                    fragment.viewModel = viewModel
                    fragment.mapType = 0
                }
                1 -> {
                    fragment = MetroMapFragment()
                    fragment.viewModel = viewModel
                    fragment.mapType = 1
                }
            }
            // The !! holds because getCount limits positions to 0 and 1.
            return fragment!!
        }

        override fun getCount(): Int {
            return 2
        }

        override fun getPageTitle(position: Int): CharSequence? {
            // Page 0 (DEFAULT_TAB) is titled "Metro Station" and page 1 "Bus Stand", matching
            // mapType 0 and 1 in getItem.
            return if (position == DEFAULT_TAB) "Metro Station" else "Bus Stand"
        }
    }

    companion object {

        val DEFAULT_TAB = 0
    }

}
