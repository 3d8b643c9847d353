package kotlinx.android.synthetic.main.search

import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.drasalio.metro.dtc.R

// Views of the "search" layout, looked up in the fragment's view.
val Fragment.banner_container_search: FrameLayout?
    get() = view?.findViewById(R.id.banner_container_search)

val Fragment.search_icon_search: ImageView
    get() = requireView().findViewById(R.id.search_icon_search)
