/*
 * Shows a loading dialog, subscribes one FeedsDataListener to the "Feeds_test" node of the
 * Firebase Realtime Database and adds a banner ad when the view is created. onDestroyView undoes
 * all three: it removes the subscription, dismisses the dialog and destroys the banner. The data
 * listener and the three click listeners are each constructed with the fragment itself. Each
 * onViewCreated creates a new dialog and banner and overwrites the previous references.
 */
package com.drasalio.metro.dtc.ui.feeds

import android.app.ProgressDialog
import android.os.Bundle
import android.view.View

import app.base.BaseFragment
import app.feeds.comments.FeedsAdapter
import app.feeds.comments.FeedsDataListener
import app.feeds.comments.FeedsFloatingButtonClickListener
import app.feeds.comments.FeedsListViewModel
import app.feeds.comments.FeedsNavigateBackListener
import app.feeds.comments.FeedsNavigateToAddListener

import com.drasalio.metro.dtc.R
import com.drasalio.metro.dtc.databinding.FeedsFragmentBinding
import com.google.firebase.database.FirebaseDatabase
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.IronSourceBannerLayout

/**
 * Lists the posts under the "Feeds_test" database node, newest first; the floating button opens
 * AddFeedsFragment; its own toolbar has the back and add buttons.
 */
class FeedsFragment : BaseFragment<FeedsFragmentBinding, FeedsListViewModel>() {

    // Shown until FeedsDataListener receives the posts.
    @JvmField
    var loadingDialog: ProgressDialog? = null

    // Set by FeedsDataListener on each delivery.
    lateinit var adapter: FeedsAdapter

    /**
     * Created once with the fragment, so the object given to addValueEventListener is the same one
     * onDestroyView removes. A different instance would not match the registered listener, and the
     * subscription would keep running.
     */
    private val feedsDataListener = FeedsDataListener(this)
    private var bannerLayout: IronSourceBannerLayout? = null

    override fun getBindingVariable(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.feeds_fragment
    }

    override fun getViewmodelClass(): Class<FeedsListViewModel> {
        return FeedsListViewModel::class.java
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activityListenerInterface.hideToolbar()

        binding.floatingAddButtonFeedFragment.setOnClickListener(FeedsNavigateToAddListener(this))
        view.findViewById<View>(R.id.backButtonFeeds).setOnClickListener(FeedsNavigateBackListener(this))
        view.findViewById<View>(R.id.addFeedButtonFeeds).setOnClickListener(FeedsFloatingButtonClickListener(this))

        // Created and shown before the subscription starts, so a delivery that arrives at once
        // still finds the dialog in place.
        loadingDialog = ProgressDialog(context)
        loadingDialog?.setTitle("Loading...")
        loadingDialog?.show()
        // addValueEventListener delivers the node's current value first, then delivers it again
        // after every change until the listener is removed.
        FirebaseDatabase.getInstance().getReference("Feeds_test").addValueEventListener(feedsDataListener)

        bannerLayout = addBannerAdsToView(
            binding.bannerContainerFeeds,
            getString(R.string.ads_banner_news_listing)
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        FirebaseDatabase.getInstance().getReference("Feeds_test").removeEventListener(feedsDataListener)
        // Dismissing here covers a view destroyed before any data arrived, which would otherwise
        // leave the dialog on screen.
        loadingDialog?.dismiss()
        IronSource.destroyBanner(bannerLayout)
    }
}
