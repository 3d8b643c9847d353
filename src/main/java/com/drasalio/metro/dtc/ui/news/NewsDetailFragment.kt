/*
 * Reads the parcelable stored under "NOTE_DATA" in the fragment's arguments and binds it as the
 * layout's article. It also turns on the back button and adds a banner ad. With no arguments or no
 * such key, null is bound.
 */
package com.drasalio.metro.dtc.ui.news

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import app.base.BaseFragment
import app.news.list.NewsFeedViewModel
import app.ui.binding.NewsBaseBinding
import com.drasalio.metro.dtc.R

/**
 * One news item, handed over as NOTE_DATA by a row of the news list.
 */
class NewsDetailFragment : BaseFragment<NewsBaseBinding, NewsFeedViewModel>() {
    override fun getLayoutId(): Int = R.layout.news_details_frag_layout
    override fun getViewmodelClass(): Class<NewsFeedViewModel> = NewsFeedViewModel::class.java
    override fun getBindingVariable(): Int = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setArticle(arguments?.getParcelable("NOTE_DATA"))
        // Applies the article to the views at once instead of on the next frame.
        binding.executePendingBindings()
        setBackButtonEnableOnCurrentFragment(true)
        addBannerAdsToView(view.findViewById<FrameLayout>(R.id.banner_container_news_detail), getString(R.string.ads_banner_news_listing))
    }
}
