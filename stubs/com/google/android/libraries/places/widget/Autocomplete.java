// Stand-in for the Places SDK's Autocomplete (the served Places SDK cannot run with this app's
// AndroidX): builds the intent that starts AutocompleteActivity with the location restriction, and
// reads the chosen place (name and position) or the error status from the result intent.
package com.google.android.libraries.places.widget;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.RectangularBounds;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.List;

public final class Autocomplete {
    static final String EXTRA_STATUS = "places/status";
    static final String EXTRA_SOUTHWEST = "places/southwest";
    static final String EXTRA_NORTHEAST = "places/northeast";
    private static final String EXTRA_NAME = "places/name";
    private static final String EXTRA_LAT = "places/lat";
    private static final String EXTRA_LNG = "places/lng";

    private Autocomplete() {
    }

    /** The result intent that hands this place back to the screen that asked for it. */
    public static Intent createResultIntent(Place place) {
        return new Intent()
                .putExtra(EXTRA_NAME, place.getName())
                .putExtra(EXTRA_LAT, place.getLatLng().latitude)
                .putExtra(EXTRA_LNG, place.getLatLng().longitude);
    }

    public static Place getPlaceFromIntent(Intent intent) {
        return Place.builder()
                .setName(intent.getStringExtra(EXTRA_NAME))
                .setLatLng(new LatLng(intent.getDoubleExtra(EXTRA_LAT, 0), intent.getDoubleExtra(EXTRA_LNG, 0)))
                .build();
    }

    public static Status getStatusFromIntent(Intent intent) {
        return intent.getParcelableExtra(EXTRA_STATUS);
    }

    public static final class IntentBuilder {
        private RectangularBounds locationRestriction;

        /** The mode and fields change nothing here: the screen is one, and a place has a name and position. */
        public IntentBuilder(AutocompleteActivityMode mode, List<Place.Field> fields) {
        }

        /** The places data holds one city's places only: nothing to filter by country. */
        public IntentBuilder setCountry(String country) {
            return this;
        }

        public IntentBuilder setLocationRestriction(RectangularBounds bounds) {
            this.locationRestriction = bounds;
            return this;
        }

        public Intent build(Context context) {
            Intent intent = new Intent(context, AutocompleteActivity.class);
            if (locationRestriction != null) {
                intent.putExtra(EXTRA_SOUTHWEST, new double[] {
                        locationRestriction.getSouthwest().latitude, locationRestriction.getSouthwest().longitude});
                intent.putExtra(EXTRA_NORTHEAST, new double[] {
                        locationRestriction.getNortheast().latitude, locationRestriction.getNortheast().longitude});
            }
            return intent;
        }
    }
}
