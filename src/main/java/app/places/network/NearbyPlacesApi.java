package app.places.network;

import com.drasalio.metro.dtc.ui.place.models.NearbyPlaceResponse;

import java.util.HashMap;

import k.b_2;
import k.f0.f_2;
import k.f0.u;

/**
 * Parameters travel in a HashMap, so each name can hold only one value.
 */
public interface NearbyPlacesApi {
    @f_2("json")
    b_2<NearbyPlaceResponse> getNearbyPlaces(@u HashMap<String, String> params);
}
