/*
 * getLocationOfUser creates a LocationService with this view model as its callback. Each fix then
 * arrives in onLocationChange and is set on locationLiveData for observers. stopGps reaches only
 * the latest service and does nothing before the first call.
 */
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

    // Starts location updates; each fix reaches onLocationChange.
    fun getLocationOfUser(context: Context?) {
        locationService = LocationService(context, this)
    }

    fun stopGps() {
        locationService?.stopLocationUpdates()
    }

    override fun onLocationChange(location: Location) {
        // Setting value must happen on the main thread; LiveData throws otherwise.
        locationLiveData.value = location
    }
}
