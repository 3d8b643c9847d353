/*
 * Click listener that opens the full-screen Places Autocomplete search from the nearest-stops
 * fragment. It initializes the Places SDK if needed and asks for the ID, name, address and
 * coordinates of the chosen place. It restricts suggestions to one country and to a rectangle
 * built from two literal corners. The result comes back to the fragment's onActivityResult under
 * REQUEST_PLACE_AUTOCOMPLETE.
 */
package app.ui.metro.map;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.drasalio.metro.dtc.R;
import com.drasalio.metro.dtc.ui.metro.nearest.NearestMetroAndBusFragment;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.RectangularBounds;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.Arrays;
import java.util.List;

/**
 * Listener for place search
 */
public final class PlaceSearchClickListener implements View.OnClickListener {
    public final NearestMetroAndBusFragment fragment;

    public PlaceSearchClickListener(NearestMetroAndBusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // The key is read on every click from the string resources and is only used if Places has
        // not been initialized yet.
        String apiKey = fragment.getString(R.string.places_api_key);

        /*
         * Initialize Places.
         */
        if (!Places.isInitialized()) {
            // Initialization is skipped once Places reports it is initialized. The application
            // context is used so the SDK does not keep a reference to the fragment's context.
            Places.initialize(fragment.getContext().getApplicationContext(), apiKey);
        }

        /*
         * Create a new Places client instance.
         */
        Places.createClient(fragment.getContext());

        /*
         * Set the fields to specify which types of place data to
         * return after the user has made a selection.
         */
        List<Place.Field> fields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS, Place.Field.LAT_LNG);

        /*
         * Start the autocomplete intent.
         */
        Autocomplete.IntentBuilder builder = new Autocomplete.IntentBuilder(
                AutocompleteActivityMode.FULLSCREEN, fields
        )
                .setCountry("IN");
        // LatLngBounds takes the south-west corner first and the north-east corner second. Each
        // corner is a "lat,lng" string turned into a LatLng by the fragment's parseLatLng.
        RectangularBounds bounds;
        if (TextUtils.isEmpty("28.322193,76.930171") && TextUtils.isEmpty("28.765899,77.511500")) {
            bounds = null;
        } else {
            bounds = RectangularBounds.newInstance(
                    new LatLngBounds(
                            fragment.parseLatLng("28.322193,76.930171"),
                            fragment.parseLatLng("28.765899,77.511500")
                    )
            );
        }
        // The location restriction limits suggestions to the rectangle. It is not just a bias
        // toward that area.
        Intent intent = builder
                .setLocationRestriction(bounds)
                .build(fragment.getContext());
        // Starting the activity from the fragment, not from its activity, sends the result back to
        // this fragment's onActivityResult.
        fragment.startActivityForResult(intent, fragment.REQUEST_PLACE_AUTOCOMPLETE);
    }
}
