// Stand-in for the Places SDK's Autocomplete (the served Places SDK cannot run with this app's
// AndroidX): builds the intent that starts AutocompleteActivity and reads the chosen place (name
// and position) or the error status from the result intent.
package com.google.android.libraries.places.widget;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.RectangularBounds;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.ArrayList;
import java.util.List;

public final class Autocomplete {
    static final String EXTRA_STATUS = "places/status";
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
        private final AutocompleteActivityMode mode;
        private final List<Place.Field> fields;
        private String country;
        private RectangularBounds locationRestriction;

        public IntentBuilder(AutocompleteActivityMode mode, List<Place.Field> fields) {
            this.mode = mode;
            this.fields = fields;
        }

        public IntentBuilder setCountry(String country) {
            this.country = country;
            return this;
        }

        public IntentBuilder setLocationRestriction(RectangularBounds bounds) {
            this.locationRestriction = bounds;
            return this;
        }

        public Intent build(Context context) {
            ArrayList<String> fieldNames = new ArrayList<>();
            for (Place.Field field : fields) {
                fieldNames.add(field.name());
            }
            Intent intent = new Intent(context, AutocompleteActivity.class)
                    .putExtra("places/mode", mode.name())
                    .putStringArrayListExtra("places/fields", fieldNames)
                    .putExtra("places/country", country);
            if (locationRestriction != null) {
                intent.putExtra("places/southwest", new double[] {
                        locationRestriction.getSouthwest().latitude, locationRestriction.getSouthwest().longitude});
                intent.putExtra("places/northeast", new double[] {
                        locationRestriction.getNortheast().latitude, locationRestriction.getNortheast().longitude});
            }
            return intent;
        }
    }
}
