package com.drasalio.metro.dtc.ui.feeds

import android.app.ProgressDialog
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.base.BaseFragment
import app.feeds.comments.FeedsAdapter
import app.feeds.comments.FeedsDataListener
import app.feeds.comments.FeedsFloatingButtonClickListener
import app.feeds.comments.FeedsListViewModel
import app.feeds.comments.FeedsNavigateBackListener
import app.feeds.comments.FeedsNavigateToAddListener

import com.drasalio.metro.dtc.R
import com.drasalio.metro.dtc.databinding.FeedsFragmentBinding
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.IronSourceBannerLayout

/**
 * Lists the posts under the "Feeds_test" database node, newest first; the floating button opens
 * AddFeedsFragment.
 */
class FeedsFragment : BaseFragment<FeedsFragmentBinding, FeedsListViewModel>() {

    // Shown until FeedsDataListener receives the posts.
    @JvmField
    var loadingDialog: ProgressDialog? = null

    // Set by FeedsDataListener on each delivery.
    lateinit var adapter: FeedsAdapter

    private var databaseReference: DatabaseReference? = null
    private var feedsDataListener: FeedsDataListener? = null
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
        setBackButtonEnableOnCurrentFragment(false)

        view.findViewById<RecyclerView>(R.id.feedsFragmentRecyclerView).layoutManager = LinearLayoutManager(context)
        view.findViewById<ImageView>(R.id.backButtonFeeds).setOnClickListener(FeedsNavigateBackListener(this))
        view.findViewById<ImageView>(R.id.addFeedButtonFeeds).setOnClickListener(FeedsFloatingButtonClickListener(this))
        view.findViewById<FloatingActionButton>(R.id.floating_add_button_feed_fragment)
            .setOnClickListener(FeedsNavigateToAddListener(this))

        loadingDialog = ProgressDialog(context)
        loadingDialog?.setTitle("Loading...")
        loadingDialog?.show()
        feedsDataListener = FeedsDataListener(this)
        databaseReference = FirebaseDatabase.getInstance().getReference("Feeds_test")
        databaseReference?.addValueEventListener(feedsDataListener!!)

        bannerLayout = addBannerAdsToView(
            view.findViewById<FrameLayout>(R.id.banner_container_feeds),
            getString(R.string.ads_banner_news_listing)
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        feedsDataListener?.let { databaseReference?.removeEventListener(it) }
        loadingDialog?.dismiss()
        IronSource.destroyBanner(bannerLayout)
    }
}
