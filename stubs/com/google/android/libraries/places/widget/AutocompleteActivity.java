// Stand-in for the Places SDK's AutocompleteActivity (the served Places SDK cannot run with this
// app's AndroidX). There is no place search to offer here: started, it ends at once with
// RESULT_ERROR and a status saying so. A caller (or a test) hands a chosen place back with
// Autocomplete.createResultIntent(place) and RESULT_OK.
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

public class AutocompleteActivity extends Activity {
    public static final int RESULT_ERROR = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent result = new Intent().putExtra(Autocomplete.EXTRA_STATUS,
                new Status(CommonStatusCodes.ERROR, "Place search is not available"));
        setResult(RESULT_ERROR, result);
        finish();
    }
}
