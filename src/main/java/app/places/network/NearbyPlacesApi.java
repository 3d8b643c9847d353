/*
 * Declares a Retrofit GET on the relative path "json" whose query string is built from a
 * caller-supplied map.
 */
package app.places.network;

import com.drasalio.metro.dtc.ui.place.models.NearbyPlaceResponse;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface NearbyPlacesApi {
    @GET("json")
    Call<NearbyPlaceResponse> getNearbyPlaces(@QueryMap HashMap<String, String> params);
}
