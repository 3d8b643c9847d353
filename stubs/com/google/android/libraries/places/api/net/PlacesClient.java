// Stand-in for the Places SDK's PlacesClient (the served Places SDK cannot run with this app's
// AndroidX): the app creates one and asks it nothing.
package com.google.android.libraries.places.api.net;

public final class PlacesClient {
}
