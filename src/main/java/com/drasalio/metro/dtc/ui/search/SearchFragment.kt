/*
 * Shows a full-screen search with an ad banner, fills its suggestions from a string array and
 * hands the submitted query to another screen. onCreate stores the search source from the
 * arguments, and onViewCreated uses that value to pick the history type, the suggestion list and
 * the LiveData field a submit fills, so onCreate must run first. The fragment's own view model is
 * the activity-scoped SearchBaseViewModel. Submitted queries go to the activity-scoped
 * SearchViewModel, where other fragments of the same activity can read them. Any close of the
 * search navigates back, and the banner is released in onDestroyView.
 */
package com.drasalio.metro.dtc.ui.search

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.analytics.AnalyticsLogger
import app.ui.binding.SearchBindingBase
import app.base.BaseFragment
import app.search.SearchBaseViewModel
import app.search.SearchHistory
import app.search.SearchOpenClickListener
import app.search.SearchSuggestionsRunnable
import app.search.SearchViewModel
import app.search.SearchVoiceListener
import br.com.mauker.materialsearchview.MaterialSearchView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.drasalio.metro.dtc.R
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.IronSourceBannerLayout
import kotlinx.android.synthetic.main.search.*

class SearchFragment : BaseFragment<SearchBindingBase, SearchBaseViewModel>() {

    // Cached by getViewModel, which onCreate calls.
    private  var viewModel: SearchBaseViewModel? = null
    private var searchHistory: SearchHistory? = null
    // Kept as a plain field visible from Java, and null until onViewCreated sets it; a restored
    // state makes onViewCreated return before that.
    @JvmField var searchView: MaterialSearchView? = null
    private var bannerLayout: IronSourceBannerLayout? = null

    override fun getBindingVariable(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.search
    }

    override fun getViewModel(): SearchBaseViewModel {
        // Scoped to the host activity, so each call returns the same instance while the activity
        // lives; activity!! throws if the fragment is detached.
        viewModel = ViewModelProvider(activity!!).get(SearchBaseViewModel::class.java)
            return viewModel as SearchBaseViewModel
    }

    override  fun getViewmodelClass(): Class<SearchBaseViewModel>? {
        return SearchBaseViewModel::class.java
    }

    // Set from the SEARCH_SOURCE argument in onCreate and stays empty when no arguments are given;
    // it picks both the history type and the field a submit fills.
    private var searchSource: String? = ""
    @JvmField val logTag = "SearchFragment"

   override fun onAttach(context: Context) {
       super.onAttach(context)
       Log.d("app_lifecycle", "onAttach() Search Fragment")
   }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = getViewModel()
        if (arguments!= null){
            // When arguments are present they must hold SEARCH_SOURCE, or the !! throws.
            searchSource = arguments!!.getString("SEARCH_SOURCE")!!
            Log.d(logTag," Search onCreate getArgument:"+ searchSource)
        }
        Log.d("app_lifecycle", "oncreate() Search Fragment + Bundle: $savedInstanceState")
    }

    override  fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Log.d("app_lifecycle", "onCreateView() Search Fragment + Bundle: $savedInstanceState")
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The banner is created with the view and released with it.
        IronSource.destroyBanner(bannerLayout)
        searchView?.clearSuggestions()
        Log.d("app_lifecycle", "onDestroyView() Search Fragment")
    }

    override fun onResume() {
        super.onResume()
        Log.d("app_lifecycle", "onResume() Search Fragment")
    }

    override fun onStop() {
        super.onStop()
        Log.d("app_lifecycle", "onStop() Search Fragment")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getActivityListenerInterface().hideToolbar()
        Log.d("app_lifecycle", "onViewCreated() Search Fragment + Bundle: $savedInstanceState")
        Log.d(logTag," Search onViewCreated: started")
        // A restored instance goes straight back instead of rebuilding the search, so the banner
        // and listeners below are only set up on a fresh view.
        if (savedInstanceState != null){
            NavHostFragment.findNavController(this@SearchFragment).navigateUp()
            return
        }
        // Stored so onDestroyView can release this same banner.
        bannerLayout = addBannerAdsToView(banner_container_search,
            getString(R.string.ads_banner_search_screen))
        searchView = view.findViewById<View>(R.id.searchView) as MaterialSearchView
        Log.d("app_lifecycle", "onViewCreated() Search View  : $searchView")
        searchView?.setShouldKeepHistory(false)
        searchView?.setVoiceIcon(R.color.transparent)
        searchView?.setOnVoiceClickedListener(SearchVoiceListener.INSTANCE)
        search_icon_search.setOnClickListener(SearchOpenClickListener(this))
        setBackButtonEnableOnCurrentFragment(true)
        // Opened at once, so the screen starts in search mode.
        searchView?.openSearch()
        Log.d(logTag," Search onViewCreated: inited search data helper");

        // first_and_last is mapped to the metro history type, and ggn_bus_route keeps its own
        // name; any other source, for example bus_route, is passed through unchanged.
        if (searchSource == "first_and_last") {
            searchHistory = SearchHistory(activity, "metro")
        } else if (searchSource.equals("ggn_bus_route", ignoreCase = false)) {
            searchHistory = SearchHistory(activity, "ggn_bus_route")
        }else  {
            searchHistory = SearchHistory(activity, searchSource)
        }
        Log.d(logTag," Search onViewCreated: init search data helper done ");

        // Pick the suggestion list that matches the search type
        val history = searchHistory!!
        // Types are compared ignoring case, and a type matching none of the four leaves this list
        // empty.
        var suggestions: Array<String> = arrayOf()
        if ("metro".equals(history.type, ignoreCase = true)) {
            suggestions = history.context.resources.getStringArray(R.array.metro_stations)
        } else if ("bus_route".equals(history.type, ignoreCase = true)) {
            suggestions = history.context.resources.getStringArray(R.array.bus_number_stops)
        } else if ("bus_route_AB".equals(history.type, ignoreCase = true)) {
            suggestions = history.context.resources.getStringArray(R.array.bus_stops)
        } else if ("ggn_bus_route".equals(history.type, ignoreCase = true)) {
            suggestions = history.context.resources.getStringArray(R.array.ggn_bus_number_stops)
        }
        Log.d(logTag," Search onViewCreated: suggestn cleared");
        val suggestionsRunnable = SearchSuggestionsRunnable(this, suggestions)
        // The runnable gets the fragment and the list and runs on its own thread, off the main
        // thread.
        Thread(suggestionsRunnable).start()

        searchView?.setOnItemClickListener(object : AdapterView.OnItemClickListener {
            override fun onItemClick(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val suggestion: String? = searchView!!.getSuggestionAtPosition(position)
                // The true flag submits the picked suggestion, so it takes the same path as a
                // typed query.
                searchView!!.setQuery(suggestion, true)
            }
        })

        searchView?.setOnQueryTextListener(object : MaterialSearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(submitted: String?): Boolean {
                submitted?.let { query ->
                    val source = searchSource
                    // Activity-scoped, so the value written below can be seen by other fragments
                    // of the same activity; a detached fragment throws here.
                    val searchViewModel =
                        activity?.let { ViewModelProvider(it).get(SearchViewModel::class.java) }
                            ?: throw Exception("Invalid Activity")
                    // first_and_last sets this field, and it then also matches the else branch of
                    // the when below.
                    if (source == "first_and_last") {
                        searchViewModel.firstAndLastStation.value = query
                    }

                    when (source) {
                        "bus_route" -> {
                            searchViewModel.busNumberQuery.value = query
                        }
                        "ggn_bus_route" -> {
                            searchViewModel.ggnBusNumberQuery.value = query
                        }
                        "metro" -> {
                            // Clicked 1 fills the source and 2 fills the destination; any other
                            // value fills nothing, including 0, which getInt returns when the key
                            // is missing.
                            if ((arguments?.getInt("Clicked")) == 1) {
                                searchViewModel.sourceStation.value = query
                            } else if ((arguments?.getInt("Clicked")) == 2) {
                                searchViewModel.destinationStation.value = query
                            } }
                       else -> {
                            if (arguments?.getInt("Clicked") == 1) {
                                searchViewModel.sourceBusStand.value = query
                            } else if (arguments?.getInt("Clicked") == 2) {
                                searchViewModel.destinationBusStand.value = query
                            }
                        }
                    }

                    // The Crashlytics keys hold the latest query and source for crash reports.
                    FirebaseCrashlytics.getInstance().setCustomKey("item_searched", query)
                    FirebaseCrashlytics.getInstance().setCustomKey("source", source.toString())
                    // Logged as a Screen_Search event with the source and the query as its labels.
                    AnalyticsLogger.logEvent(context, source!!, query, "", "Screen_Search")
                }
                // Closing fires onSearchViewClosed below, which navigates back from this screen.
                searchView!!.closeSearch()
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                return false
            }
        })

        searchView!!.setSearchViewListener(object : MaterialSearchView.SearchViewListener {
            override fun onSearchViewOpened() {
            }

            // Runs on any close, including the one after a submit, so the search never stays
            // closed on this screen.
            override fun onSearchViewClosed() {
                Log.d("app_lifecycle", "onSearchViewClosed() Search Fragment ")
                NavHostFragment.findNavController(this@SearchFragment).navigateUp()
            }
        })
        // Logs the screen view itself with empty labels, separate from the per-query event.
        AnalyticsLogger.logEvent(context, "", "", "", "Screen_Search")
    }
}
