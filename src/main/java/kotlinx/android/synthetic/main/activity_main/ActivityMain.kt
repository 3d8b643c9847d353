/*
 * Extension properties on Activity that call findViewById on every read and cache nothing. Their
 * declared types are non-null, so reading one before setContentView, or in an activity whose
 * layout lacks the id, throws instead of yielding null. A view of another class under the id fails
 * the cast.
 */
package kotlinx.android.synthetic.main.activity_main

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.drasalio.metro.dtc.R

// The views of layout activity_main that MainActivity reads, found in the activity's window.

val Activity.toolbarMain: View
    get() = findViewById(R.id.toolbarMain)

val Activity.toolbarTextMainActivity: TextView
    get() = findViewById(R.id.toolbarTextMainActivity)

val Activity.imBackButtonMainActivity: ImageView
    get() = findViewById(R.id.imBackButtonMainActivity)

val Activity.fromSearchBarToolbarMainLL: LinearLayout
    get() = findViewById(R.id.fromSearchBarToolbarMainLL)

val Activity.destinationSearchBarToolbarMainLL: LinearLayout
    get() = findViewById(R.id.destinationSearchBarToolbarMainLL)

val Activity.fromSearchBarToolbarMain: TextView
    get() = findViewById(R.id.fromSearchBarToolbarMain)

val Activity.destinationSearchBarToolbarMain: TextView
    get() = findViewById(R.id.destinationSearchBarToolbarMain)
