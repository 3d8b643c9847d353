package com.drasalio.metro.dtc.ui.place.models

/**
 * The nearby-search answer as Gson reads it: each result's name, address and position.
 */
class NearbyPlaceResponse(val results: List<Result>) {
    class Result(val geometry: Geometry, val name: String, val vicinity: String)
    class Geometry(val location: Location)
    class Location(val lat: Double, val lng: Double)
}
