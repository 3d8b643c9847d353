/*
 * Each property calls requireView on every read, so using one before the fragment's view exists or
 * after it is destroyed throws IllegalStateException. A missing id fails the non-null type as
 * well.
 */
package kotlinx.android.synthetic.main.famous_place_layout

import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.drasalio.metro.dtc.R

// Views of famous_place_layout, looked up in the fragment's view.
val Fragment.famousPlaceHeading: TextView get() = requireView().findViewById(R.id.famousPlaceHeading)
val Fragment.webview_famous_places: WebView get() = requireView().findViewById(R.id.webview_famous_places)
val Fragment.mapFragment_container: LinearLayout get() = requireView().findViewById(R.id.mapFragment_container)
val Fragment.banner_container_famous_places: FrameLayout get() = requireView().findViewById(R.id.banner_container_famous_places)
