// Stand-in for the Places SDK's AutocompleteActivity (the served Places SDK cannot run with this
// app's AndroidX, and no place service is reached here). A search box over the illustrative places
// of the nearby-search stand-in (nearby.NearbySearchServer.readPlaces): as the text changes, the
// list holds the places whose name contains it (case ignored) and that lie inside the caller's
// location restriction. A tap on a row ends with RESULT_OK and that place; back ends with
// RESULT_CANCELED; where the places can't be read it ends with RESULT_ERROR and a status.
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import nearby.NearbySearchServer;

public class AutocompleteActivity extends Activity implements TextWatcher, AdapterView.OnItemClickListener {
    public static final int RESULT_ERROR = 2;

    private final List<Place> places = new ArrayList<>();
    private final List<Place> shown = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        double[] southwest = getIntent().getDoubleArrayExtra(Autocomplete.EXTRA_SOUTHWEST);
        double[] northeast = getIntent().getDoubleArrayExtra(Autocomplete.EXTRA_NORTHEAST);
        try {
            for (JsonElement element : NearbySearchServer.readPlaces()) {
                JsonObject at = element.getAsJsonObject().getAsJsonObject("geometry").getAsJsonObject("location");
                LatLng latLng = new LatLng(at.get("lat").getAsDouble(), at.get("lng").getAsDouble());
                if (southwest == null || (latLng.latitude >= southwest[0] && latLng.latitude <= northeast[0]
                        && latLng.longitude >= southwest[1] && latLng.longitude <= northeast[1])) {
                    places.add(Place.builder().setName(element.getAsJsonObject().get("name").getAsString()).setLatLng(latLng).build());
                }
            }
        } catch (IOException | RuntimeException e) {
            setResult(RESULT_ERROR, new Intent().putExtra(Autocomplete.EXTRA_STATUS,
                    new Status(CommonStatusCodes.ERROR, "Place search is not available: " + e.getMessage())));
            finish();
            return;
        }
        EditText search = new EditText(this);
        search.setHint("Search");
        search.addTextChangedListener(this);
        ListView list = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        list.setAdapter(adapter);
        list.setOnItemClickListener(this);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(search);
        layout.addView(list);
        setContentView(layout);
        afterTextChanged(search.getText());
    }

    @Override
    public void afterTextChanged(Editable text) {
        String typed = text.toString().toLowerCase(Locale.ROOT);
        shown.clear();
        adapter.clear();
        for (Place place : places) {
            if (place.getName().toLowerCase(Locale.ROOT).contains(typed)) {
                shown.add(place);
                adapter.add(place.getName());
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        setResult(RESULT_OK, Autocomplete.createResultIntent(shown.get(position)));
        finish();
    }
}
