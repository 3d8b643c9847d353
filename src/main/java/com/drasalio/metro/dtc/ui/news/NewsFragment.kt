/*
 * Builds an empty NewsAdapter with this fragment as its row listener and attaches it to the
 * RecyclerView with a vertical LinearLayoutManager. It then adds a banner and subscribes
 * newsListener to the "news" reference; onDestroyView removes that subscription. A selected row
 * calls onNoteSelected, which passes the row's bundle as the navigation arguments of the detail
 * action.
 */
package com.drasalio.metro.dtc.ui.news

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import app.news.list.NewsAdapter
import app.news.list.NewsDataListener
import app.news.list.NewsItemListener
import app.news.list.NewsViewModel
import app.ui.binding.RecyclerBaseBinding
import c.c.a.a.b.metro.FeedItem
import com.drasalio.metro.dtc.R
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase

/**
 * The NEWS page: the items under "news" in the Realtime Database, kept up to date while the page
 * is shown; a row opens the news detail.
 */
class NewsFragment : BaseFragment<RecyclerBaseBinding, NewsViewModel>(), NewsItemListener {
    override fun getLayoutId(): Int = R.layout.news_fragment
    override fun getViewmodelClass(): Class<NewsViewModel> = NewsViewModel::class.java
    override fun getBindingVariable(): Int = 0

    /**
     * Assigned in onViewCreated before the subscription starts; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: NewsAdapter
    private val newsReference: DatabaseReference = FirebaseDatabase.getInstance().getReference("news")
    private val newsListener = NewsDataListener(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = NewsAdapter(ArrayList(), this)
        val recyclerView = view.findViewById<RecyclerView>(R.id.newsFragmentRecyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        addBannerAdsToView(view.findViewById<FrameLayout>(R.id.banner_container_news), getString(R.string.ads_banner_news_listing))
        // Attached last, after adapter is assigned, so the adapter already exists when the first
        // delivery arrives.
        newsReference.addValueEventListener(newsListener)
    }

    override fun onDestroyView() {
        // Every onViewCreated adds this same listener, so removing it here keeps one subscription
        // per shown view and stops deliveries while no view exists.
        newsReference.removeEventListener(newsListener)
        super.onDestroyView()
    }

    override fun onNoteSelected(noteData: FeedItem, bundle: Bundle) {
        NavHostFragment.findNavController(this).navigate(R.id.action_parentHomeFragment_to_newsDetailFragment, bundle)
    }
}
