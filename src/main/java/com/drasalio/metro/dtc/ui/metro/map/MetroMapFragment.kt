/*
 * Shows the metro map drawable in a zoomable subsampling image view and sets the toolbar for this
 * screen. It also logs analytics and attaches a banner ad, which is destroyed with the view. Each
 * view creation adds one to the rating counter.
 */
package com.drasalio.metro.dtc.ui.metro.map

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

import app.analytics.AnalyticsLogger
import app.base.BaseFragment
import app.metro.fare.base.MetroMapViewModel
import app.ui.binding.AbstractMapBinding

import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.drasalio.metro.dtc.R
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.IronSourceBannerLayout

class MetroMapFragment : BaseFragment<AbstractMapBinding, MetroMapViewModel>() {

    override fun getBindingVariable(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.metro_map_layout
    }

    override fun getViewmodelClass(): Class<MetroMapViewModel> {
        return MetroMapViewModel::class.java
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The cached container points into the destroyed view, so it is dropped before a new view
        // is created.
        cachedViews.clear()
        // The banner belongs to this view and goes with it.
        IronSource.destroyBanner(bannerLayout)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsLogger.logEvent(context, "", "", "", "Screen_Metro_Map")
        activityListenerInterface.setBackButtonEnabled(true)
        activityListenerInterface.setToolbarTitleGravity(Gravity.LEFT)
        activityListenerInterface.setToolbarTitle("Metro Map")
        activityListenerInterface.onScreenShown("Metro_Map")

        val mapImage =
            view.findViewById<SubsamplingScaleImageView>(R.id.metro_map_subsample_iv)
        // SubsamplingScaleImageView decodes the drawable in tiles at the zoom level shown, so the
        // large map can be panned and zoomed without loading it all at full resolution.
        mapImage.setImage(ImageSource.resource(R.drawable.cleanmetro_map))

        setBackButtonEnableOnCurrentFragment(true)
        var bannerContainer: FrameLayout? = null
        // The banner container comes from the cache if present, or else it is looked up in the
        // view and stored.
        bannerContainer = (cachedViews[R.id.banner_container_metro_map] ?: run {
            (view?.findViewById<View>(R.id.banner_container_metro_map))?.also { view ->
                cachedViews[R.id.banner_container_metro_map] = view
            }
        }) as FrameLayout?
        bannerLayout = addBannerAdsToView(
            bannerContainer,
            getString(R.string.ads_banner_metro_map)
        )
        // This adds one each time the view is created, including when it is rebuilt from the back
        // stack.
        activityListenerInterface.addToRatingCounter(1)
    }

    private val cachedViews =
        mutableMapOf<Int, View>()
    private var bannerLayout: IronSourceBannerLayout? = null
}
