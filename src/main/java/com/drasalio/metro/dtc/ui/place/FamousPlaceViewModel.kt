package com.drasalio.metro.dtc.ui.place

import android.app.Application
import android.content.Context
import android.location.Location
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import c.c.a.a.b.location.LocationCallback
import c.c.a.a.b.location.LocationService

/**
 * Hands the user's location fixes to FamousPlaceFragment through locationLiveData.
 */
class FamousPlaceViewModel(application: Application) : AndroidViewModel(application), LocationCallback {
    val locationLiveData = MutableLiveData<Location>()
    private var locationService: LocationService? = null

    // Starts location updates; a last known fix, if any, is handed on at once.
    fun getLocationOfUser(context: Context?) {
        locationService = LocationService(context, this)
        locationService?.lastLocation?.let { locationLiveData.value = it }
    }

    fun stopGps() {
        locationService?.stopLocationUpdates()
    }

    override fun onLocationChange(location: Location) {
        locationLiveData.value = location
    }
}
