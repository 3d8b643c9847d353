// Stand-in for the Places SDK's AutocompleteActivityMode (the served Places SDK cannot run with
// this app's AndroidX).
package com.google.android.libraries.places.widget.model;

public enum AutocompleteActivityMode { FULLSCREEN, OVERLAY }
