/*
 * Shows a Google map with the user's position and station markers, either metro stations or bus
 * stops depending on mapType. onViewCreated starts loading the map and registers observers, and
 * onMapReady stores the map and draws the first markers. The fields googleMap, location, stations
 * and mapType are shared by every drawing method, and each method draws only once the map and the
 * needed data are present. refreshMarkers redraws the user and up to the first three stations.
 * onItemClick replaces those markers with the user and one chosen station. viewModel and mapType
 * have to be set before onViewCreated runs, because that is where the observers are chosen.
 */
package app.ui.metro.map

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.location.Location
import android.os.Bundle
import android.os.RemoteException
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.base.BusRouteUtils
import c.c.a.a.b.metro.NearbyStop
import app.ui.binding.ListBaseBinding
import com.drasalio.metro.dtc.R
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.RuntimeRemoteException

class MetroMapFragment : Fragment(), OnMapReadyCallback,ItemClickCallback {


    @JvmField var binding: ListBaseBinding? = null
    var googleMap: GoogleMap? = null
    var mapType:Int = 0
    var location: Location? = null
    /**
     * Read by index. refreshMarkers uses entries 0 to 2, and onItemClick uses the position it is
     * given.
     */
    @JvmField var stations: ArrayList<NearbyStop>? = null
    var viewModel: NearestViewModel? = null
    /**
     * Does nothing until both the map and the location are set. The position has to be a valid
     * index into stations, which must not be null.
     */
    override fun onItemClick(position: Int) {


        googleMap?.let {
            location?.let{ location->
                try {
                    // Clearing first means only the user marker and the selected station remain on
                    // the map.
                    it.clear()
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }
                setCurrentUserLocation()
                // Jumps to the user's position at zoom 14. The animateCamera call below then pans
                // to the station, keeping that zoom, since newLatLng leaves the zoom unchanged.
                googleMap!!.moveCamera(BusRouteUtils.newLatLngZoom(LatLng(location.latitude,location.longitude),14f))
                val destination = LatLng(stations!![position].lat,stations!![position].lon)
                val origin = LatLng(location.latitude,location.longitude)

                val stationMarker = MarkerOptions().apply {
                    position(destination)
                    // For example, a distanceFromCurrentUser of 1.2 gives a title ending in " 1.2
                    // Km".
                    title(stations!![position].name + " ${stations!![position].distanceFromCurrentUser} Km")
                    // mapType 0 gives "Metro station". Any other value gives "Bus Stand", and the
                    // icon below follows the same rule.
                    snippet(if (mapType == 0){
                        "Metro station"
                    }else{
                        "Bus Stand"
                    })
                    icon(BusRouteUtils.fromBitmap(getResizedMarkerIcon(if (mapType == 0) R.drawable.metro_map_icon else R.drawable.bus_marker)))
                }
                //add marker to map
                it.addMarker(stationMarker).showInfoWindow()
                // point the camera at the selected station
                val cameraUpdate = try {
                    CameraUpdateFactory.newLatLng(destination)
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }
                try {
                    it.animateCamera(cameraUpdate)

                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }

            }
        }

    }

    /**
     * The drawable must be a BitmapDrawable or the cast throws. The result is 50 by 50 pixels,
     * scaled without filtering.
     */
    fun getResizedMarkerIcon(resId: Int): Bitmap {
        val bitmap = resources.getDrawable(resId) as BitmapDrawable
        return Bitmap.createScaledBitmap(bitmap.bitmap, 50, 50, false)
    }

    /**
     * Removes all markers and redraws them from the current fields. The user marker is drawn only
     * when location is set. Station markers are drawn only when stations is set, one per existing
     * entry and never more than three, and are drawn even if location is null.
     */
    fun refreshMarkers(){
        googleMap?.let {
            try {
                it.clear()
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
            location?.let{ location->
                val userMarker = MarkerOptions().apply {
                    position(LatLng(location.latitude, location.longitude))
                    icon(BusRouteUtils.fromBitmap(getResizedMarkerIcon(R.drawable.person_marker)))
                    title("ME")
                    snippet("You are here")
                }
                //add marker to map
                it.addMarker(userMarker).showInfoWindow()
                it.moveCamera(BusRouteUtils.newLatLngZoom(LatLng(location.latitude,location.longitude),14f))
            }

                stations?.let {stationList ->
                    if (stationList.size>0){
                        val stationMarker = MarkerOptions().apply {
                            position(LatLng(stationList[0].lat,stationList[0].lon))
                            title(stationList[0].name + " ${stationList[0].distanceFromCurrentUser} Km")
                            snippet(if (mapType == 0){
                                "Metro station"
                            }else{
                                "Bus Stand"
                            })
                            icon(BusRouteUtils.fromBitmap(
                                if (mapType == 0){
                                    getResizedMarkerIcon(R.drawable.metro_map_icon)
                                }else{
                                    getResizedMarkerIcon(R.drawable.bus_marker)
                                }
                            ))
                        }
                        //add marker to map
                        it.addMarker(stationMarker)

                    }
                    // Each index has its own size check. A list of two entries adds two markers,
                    // and a list of five still adds only three.
                    if (stationList.size>1){
                        val stationMarker = MarkerOptions().apply {
                            position(LatLng(stationList[1].lat,stationList[1].lon))
                            title(stationList[1].name + " ${stationList[1].distanceFromCurrentUser} Km")
                            snippet(if (mapType == 0){
                                "Metro station"
                            }else{
                                "Bus Stand"
                            })
                            icon(BusRouteUtils.fromBitmap(
                                if (mapType == 0){
                                    getResizedMarkerIcon(R.drawable.metro_map_icon)
                                }else{
                                    getResizedMarkerIcon(R.drawable.bus_marker)
                                }
                            ))
                        }
                        //add marker to map
                        it.addMarker(stationMarker)
                    }
                    if (stationList.size>2){
                        val stationMarker = MarkerOptions().apply {
                            position(LatLng(stationList[2].lat,stationList[2].lon))
                            title(stationList[2].name + " ${stationList[2].distanceFromCurrentUser} Km")
                            snippet(if (mapType == 0){
                                "Metro station"
                            }else{
                                "Bus Stand"
                            })
                            icon(BusRouteUtils.fromBitmap(
                                if (mapType == 0){
                                    getResizedMarkerIcon(R.drawable.metro_map_icon)
                                }else{
                                    getResizedMarkerIcon(R.drawable.bus_marker)
                                }
                            ))
                        }
                        //add marker to map
                        it.addMarker(stationMarker)
                    }

            }

        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.list_item_layout, container, false
        )

        return binding?.root

    }
    private val viewCache = mutableMapOf<Int, View>()

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }
    override fun onMapReady(googleMap: GoogleMap) {

        this.googleMap = googleMap

        // Hides the map toolbar that otherwise appears when a marker is tapped.
        googleMap.uiSettings.setMapToolbarEnabled(false)

        location?.apply {
            setCurrentUserLocation()
            this@MetroMapFragment.googleMap?.moveCamera(BusRouteUtils.newLatLngZoom(LatLng(this.latitude,this.longitude),14f))
        }


      // Clears and redraws from whatever location and stations have been received by this point.
      refreshMarkers()


    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
      (childFragmentManager.findFragmentById(R.id.mapFragment) as SupportMapFragment?)?.getMapAsync(this)
        // Observers are tied to the view lifecycle, so they stop with the view. Each receives this
        // fragment.
        viewModel?.location?.observe(viewLifecycleOwner,LocationObserver(this))

// 0 observes metro stations and 1 observes bus stops. Any other value registers no station
// observer.
when(mapType){
        0 ->{
            viewModel?.metroStations?.observe(viewLifecycleOwner, NonEmptyStationListObserver(this))

        }
        1 ->{
            viewModel?.busStops?.observe(viewLifecycleOwner, NearbyListObserver(this))
        }
    }

    }

    /**
     * The location !! throws if location is null. onItemClick and onMapReady call this only inside
     * a non-null location block.
     */
    fun setCurrentUserLocation(){
        googleMap?.let {
            val marker = MarkerOptions().apply {
                position(LatLng(location!!.latitude, location!!.longitude))
                icon(BusRouteUtils.fromBitmap(getResizedMarkerIcon(R.drawable.person_marker)))
                title("ME")
                snippet("You are here")
            }
            //add marker to map
            it.addMarker(marker).showInfoWindow()
        }
    }

}
