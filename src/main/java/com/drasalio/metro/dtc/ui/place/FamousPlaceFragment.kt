/*
 * Shows places of one kind near the user, the kind taken from the "PLACE" argument, either on a
 * native Google map or in a web view, as chosen by the remote config flag NEAREST_MAP_ENABLE.
 * onViewCreated gets the view model and calls initMaps, which sets up one of the two views and
 * then checks location permission. After that check, populateData asks the view model for a
 * location and observes its live data. The first location either loads a map search page into the
 * web view or marks the user, moves the camera and queries the nearby places service through
 * Retrofit, whose results become markers. Permission results come back through
 * onRequestPermissionsResult, where the request code decides whether they answer the web view's
 * geolocation prompt or the fragment's own location flow.
 */
package com.drasalio.metro.dtc.ui.place

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.location.Location
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.GeolocationPermissions
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient

import app.base.BaseFragment
import app.places.network.NearbyPlacesApi
import app.analytics.AnalyticsLogger
import com.app.shared.core.util.RemoteConfig
import app.ui.binding.WebMapBaseBinding

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.drasalio.metro.dtc.R
import com.drasalio.metro.dtc.ui.place.models.NearbyPlaceResponse
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.IronSourceBannerLayout

import kotlinx.android.synthetic.main.famous_place_layout.*

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class FamousPlaceFragment : BaseFragment<WebMapBaseBinding, FamousPlaceViewModel>(), OnMapReadyCallback {

    /**
     * Set by the observer before anything is drawn; setCurrentUserLocation and the camera move
     * read it with !!, so it must be set first.
     */
    var userLocation: Location? = null
    // Set once the first location update has been handled for the current view
    private var locationHandled = false
    /**
     * Null until onMapReady runs; marker and camera calls use ?., so a location that arrives
     * before the map is ready draws nothing.
     */
    private var googleMap: GoogleMap? = null
    private var viewModel: FamousPlaceViewModel? = null
    private var banner: IronSourceBannerLayout? = null
    /**
     * Origin and callback of a web view geolocation prompt, held while the system permission
     * dialog is open and answered in onRequestPermissionsResult.
     */
    private var mGeoLocationRequestOrigin: String? = null
    private var mGeoLocationCallback: GeolocationPermissions.Callback? = null
    /**
     * The two request codes let onRequestPermissionsResult tell the web view prompt (11) apart
     * from the fragment's own location request (111).
     */
    private val MY_PERMISSIONS_REQUEST_LOCATION = 11
    private val REQUEST_CODE_FINE_LOCATION = 111
    private var myRequest: PermissionRequest? = null

    override fun getBindingVariable(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.famous_place_layout
    }

    override fun getViewmodelClass(): Class<FamousPlaceViewModel> {
        return FamousPlaceViewModel::class.java
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The banner is created with the view, so it is released with it.
        IronSource.destroyBanner(banner)
        // A new view gets a new map or web view, which needs the location again.
        locationHandled = false
    }

    private fun initMaps() {
        // "0" shows the places in a web view instead of the native map
        if ("0" == RemoteConfig.getInstance().getString("NEAREST_MAP_ENABLE")) {
            mapFragment_container.visibility = View.GONE
            webview_famous_places.visibility = View.VISIBLE
            webview_famous_places.settings.javaScriptEnabled = true

            // Handles pages in the web view that ask for the device position.
            webview_famous_places.webChromeClient = object : WebChromeClient() {

                override fun onGeolocationPermissionsShowPrompt(origin: String?, callback: GeolocationPermissions.Callback?) {
                    // Clears any earlier pending prompt, so only the latest origin and callback
                    // are answered later.
                    mGeoLocationRequestOrigin = null
                    mGeoLocationCallback = null

                    if (ContextCompat.checkSelfPermission(context!!, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        mGeoLocationRequestOrigin = origin
                        mGeoLocationCallback = callback


                        requestPermissions(
                            arrayOf(
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION
                            ), MY_PERMISSIONS_REQUEST_LOCATION
                        )
                    } else {
                        // Permission is already held, so the page gets access at once; the last
                        // true asks the web view to keep the grant.
                        callback?.invoke(origin, true, true)
                    }
                }

                override fun onPermissionRequest(request: PermissionRequest) {

                    myRequest = request
                    for (permission in request.resources) {

                    }

                }
            }
            famousPlaceHeading.visibility = View.GONE

        } else {
            famousPlaceHeading.visibility = View.VISIBLE

            mapFragment_container.visibility = View.VISIBLE
            webview_famous_places.visibility = View.GONE
            // getMapAsync reports back through onMapReady later, so googleMap can still be null
            // when the first location is handled.
            val mapFragment =
                childFragmentManager.findFragmentById(R.id.mapFragment) as SupportMapFragment?
            mapFragment?.getMapAsync(this)

        }
        // Runs for both display modes, because both need the user's location.
        checkLocationPermissionAndPopulateData()
    }

    /**
     * Without fine location permission it asks for it with code 111, and the result handler then
     * calls populateData; otherwise it calls populateData directly. Any exception, such as the one
     * context!! throws when the fragment is detached, is only printed.
     */
    private fun checkLocationPermissionAndPopulateData() {
        try {
            if (ContextCompat.checkSelfPermission(context!!, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ),
                    REQUEST_CODE_FINE_LOCATION
                )
            } else {
                populateData()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds one marker with the given position, title, snippet and icon, and adds it to the given
     * map.
     */
    private fun addMarker(
        googleMap: GoogleMap,
        latLng: LatLng,
        title: String,
        snippet: String,
        icon: BitmapDescriptor
    ) {
        val markerOptions = MarkerOptions()
        markerOptions.position(latLng)
        markerOptions.title(title)
        markerOptions.snippet(snippet)
        markerOptions.icon(icon)
        googleMap.addMarker(markerOptions)
    }

    /**
     * Adds one marker per result, placed at its geometry latitude and longitude, with the name as
     * title and the vicinity as snippet; if googleMap is null, no markers are added.
     */
    private fun drawMarkerOnNearbyPlaces(response: Response<NearbyPlaceResponse>) {
        // An error status comes with no body, and nothing is drawn.
        for (result in (response.body() ?: return).results) {
            googleMap?.let {
                addMarker(
                    it,
                    LatLng(
                        result.geometry.location.lat,
                        result.geometry.location.lng
                    ),
                    result.name,
                    result.vicinity,
                    getPlaceMarkerIcon()
                )
            }

        }
    }

    /**
     * Maps the "PLACE" argument to an icon by exact string match. For example, "ATM" gives
     * ic_atm_map scaled to 70 by 70, while "Shop", any other value or a missing argument gives the
     * default marker.
     */
    private fun getPlaceMarkerIcon(): BitmapDescriptor {
        arguments?.getString("PLACE")?.let {

            when (it) {
                "Public Toilets" -> {
                    return BitmapDescriptorFactory.fromBitmap(getResizedMarkerIcon(R.drawable.ic_toilet_new))
                }
                "ATM" -> {
                    return BitmapDescriptorFactory.fromBitmap(getResizedMarkerIcon(R.drawable.ic_atm_map))
                }
                "Malls" -> {
                    return BitmapDescriptorFactory.fromBitmap(getResizedMarkerIcon(R.drawable.ic_mall))
                }
                "Parking" -> {
                    return BitmapDescriptorFactory.fromBitmap(getResizedMarkerIcon(R.drawable.ic_parking))
                }
            }
        }
        return BitmapDescriptorFactory.defaultMarker()
    }

    private fun fetchNearbyPlaces(latitude: String, longitude: String) {
        // A new Retrofit instance is built on each call, with its base URL read from a string
        // resource.
        val retrofit = Retrofit.Builder()
            .baseUrl(getString(R.string.nearby_places_base_url))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        // The call is enqueued only if getNearbyPlaces returns non-null, and its result arrives
        // asynchronously in one of the two callbacks below.
        retrofit.create(NearbyPlacesApi::class.java).getNearbyPlaces(
            generateNearbyLocationParams(
                latitude,
                longitude
            )
        )?.enqueue(object : Callback<NearbyPlaceResponse> {

            // Runs for HTTP error statuses too; drawMarkerOnNearbyPlaces then finds no body.
            override fun onResponse(
                call: Call<NearbyPlaceResponse>,
                response: Response<NearbyPlaceResponse>
            ) {
                Log.e("Response", "Success")
                drawMarkerOnNearbyPlaces(response)
            }

            override fun onFailure(call: Call<NearbyPlaceResponse>, t: Throwable) {
                Log.e("Error", t.localizedMessage)
            }

        })


    }

    /**
     * Builds the query: for latitude "28.6" and longitude "77.2" it gives location "28.6,77.2", a
     * radius of "2000" and the "PLACE" argument as keyword, or "Shop" if that argument is absent.
     */
    private fun generateNearbyLocationParams(
        latitude: String,
        longitude: String
    ): HashMap<String, String> {
        val map = HashMap<String, String>()
        map["location"] = "$latitude,$longitude"
        map["radius"] = "2000"
        map["keyword"] = arguments!!.getString("PLACE", "Shop")
        map["key"] = "YOUR_PLACES_API_KEY"
        return map
    }

    /**
     * Keeps the map for the marker and camera calls and turns off the map toolbar.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap

        googleMap.uiSettings.isMapToolbarEnabled = false
    }

    private fun observeLocationLiveData() {
        // Observes with the view as lifecycle owner, so updates stop once the view is destroyed.
        viewModel?.locationLiveData?.observe(viewLifecycleOwner,
            Observer { location ->
                if (!locationHandled) {
                    // Set before drawing, so later updates to the same view are ignored.
                    locationHandled = true
                    userLocation = location
                    // Uses the same flag test as initMaps, so it takes the branch matching the
                    // view that was made visible.
                    if ("0" == RemoteConfig.getInstance().getString("NEAREST_MAP_ENABLE")) {
                        webview_famous_places.loadUrl("https://www.google.co.in/maps/search/${arguments!!.getString(
                            "PLACE")}/@${userLocation!!.latitude},${userLocation!!.longitude},14z")

                    } else {

                        // The user marker is added before the camera is centred on it at zoom 14.
                        setCurrentUserLocation()
                        googleMap?.moveCamera(
                            CameraUpdateFactory.newLatLngZoom(
                                LatLng(
                                    userLocation!!.latitude,
                                    userLocation!!.longitude
                                ), 14f
                            )
                        )
                        // Concatenating with "" turns each Double into its decimal string, for
                        // example 28.6139 becomes "28.6139".
                        fetchNearbyPlaces("" + location.latitude, "" + location.longitude)
                    }
                    // Location updates are stopped after the first fix has been used.
                    viewModel!!.stopGps()
                }
            })
    }

    /**
     * Starts the location request before observing, so the observer gets whatever value the live
     * data holds or receives next.
     */
    private fun populateData() {
        viewModel?.getLocationOfUser(context)
        observeLocationLiveData()
    }

    /**
     * Adds a "ME" marker at userLocation, which must be non-null here, with the person icon.
     */
    private fun setCurrentUserLocation() {
        googleMap?.let {


            val markerOptions = MarkerOptions()
            markerOptions.position(LatLng(userLocation!!.latitude, userLocation!!.longitude))
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(getResizedMarkerIcon(R.drawable.person_marker)))
            markerOptions.title("ME")
            markerOptions.snippet("You are here")
            val marker = it.addMarker(markerOptions)
            // Opens the info window at once, so "You are here" is shown without a tap.
            marker.showInfoWindow()
        }

    }

    /**
     * resId must name a bitmap drawable because of the cast; the image is scaled to 70 by 70
     * pixels without filtering, whatever its original aspect ratio.
     */
    fun getResizedMarkerIcon(resId: Int): Bitmap {
        val imageBitmap = resources.getDrawable(resId) as BitmapDrawable
        return Bitmap.createScaledBitmap(imageBitmap.bitmap, 70, 70, false)
    }

    /**
     * Answers requests made by this fragment's two permission calls.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == MY_PERMISSIONS_REQUEST_LOCATION) {
            // Only the first result, fine location, decides whether the page is allowed.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                mGeoLocationCallback?.invoke(
                    mGeoLocationRequestOrigin,
                    true,
                    true
                )
            } else {
                mGeoLocationCallback?.invoke(mGeoLocationRequestOrigin, false, false)
            }
        } else if (requestCode == REQUEST_CODE_FINE_LOCATION) {
            // populateData runs whether or not the permission was granted.
            populateData()
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        AnalyticsLogger.logEvent(context, "test_catagory_famous_places", "test_action_famous_places", "test_label_famous_places", "screen_open_event")
        activityListenerInterface.onScreenShown("Near_places")
        // The view model must be set before initMaps, because initMaps can call populateData right
        // away when permission is already held.
        viewModel = ViewModelProviders.of(this).get(FamousPlaceViewModel::class.java)
        initMaps()
        // The heading reads, for example, "ATM  Near your location"; it is shown only in native
        // map mode.
        famousPlaceHeading.text =
            arguments!!.getString("PLACE") + "  Near your location"
        // The banner reference is kept so that onDestroyView can destroy it.
        banner = addRectangleAdsToView(
            banner_container_famous_places,
            getString(R.string.ads_banner_near_places)
        )
        activityListenerInterface.addToRatingCounter(1)

        AnalyticsLogger.logEvent(context, "", "", "", "Screen_Places_Map")

    }
}
