/*
 * Builds a tabbed parent home screen from a view pager filled by HomePagerAdapter, a TabLayout
 * styled with theme colors, and a back-press handler that asks before leaving. onCreate registers
 * the back handler, and onViewCreated wires the pager, tab listener, toolbar and news badge
 * observer. When a notification message is waiting, onViewCreated also opens the second page.
 * canShowExitDialog carries state from one back press to the next, and applyTabTypeface reaches
 * into the TabLayout's views to change one tab's font.
 */
package com.drasalio.metro.dtc.ui.parent_home

import android.app.Activity
import android.app.AlertDialog
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.viewpager.widget.ViewPager
import app.base.BaseFragment
import app.parenthome.HomePagerAdapter
import app.parenthome.HomeTabSelectedListener
import app.parenthome.NewsBadgeObserver
import app.parenthome.ParentHomeViewModel
import app.ui.binding.AbstractParentHomeBinding
import app.analytics.AnalyticsLogger
import app.util.DialogHelper
import app.utils.NegativeExitListener
import app.utils.PositiveExitListener
import com.drasalio.metro.dtc.R
import com.google.android.material.tabs.TabLayout

class ParentHomeFragment : BaseFragment<AbstractParentHomeBinding, ParentHomeViewModel>() {
    override fun getLayoutId(): Int = R.layout.parent_home_fragment
    override fun getViewmodelClass(): Class<ParentHomeViewModel> = ParentHomeViewModel::class.java
    override fun getBindingVariable(): Int = 0

    /**
     * Read by applyTabTypeface only for position 1. While it is null, that extra font change is
     * skipped.
     */
    @JvmField
    var customTabView: View? = null
    // First back press shows the exit dialog, the next one leaves the screen
    var canShowExitDialog = true
    private val viewCache = mutableMapOf<Int, View>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing this fragment as the lifecycle owner ties the callback to the fragment's
        // lifecycle, so it stops handling presses once the fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (canShowExitDialog) {
                    // Nothing in this class sets the flag back to true, so every later press goes
                    // to the else branch.
                    canShowExitDialog = false
                    val dialogHelper = DialogHelper.getInstance()

                    val dialog = AlertDialog.Builder(requireContext(), R.style.popupTheme)
                        .setPositiveButton("Yes", PositiveExitListener(dialogHelper, requireContext()))
                        .setNegativeButton("No", NegativeExitListener(dialogHelper, requireContext()))
                        .create()

                    dialog.setTitle("Alert")
                    dialog.setMessage("Are you sure want to Exit")
                    dialog.setCanceledOnTouchOutside(true)

                    // The fragment's context is cast to the host Activity so the dialog is not
                    // shown on a window that is already finishing.
                    if (!dialog.isShowing && !(requireContext() as Activity).isFinishing) {
                        dialog.show()
                    }
                } else {
                    // Disabling this callback first lets the dispatcher hand the repeated press to
                    // the next handler or the default behavior instead of back to this one.
                    isEnabled = false
                    activity?.onBackPressed()
                }
                Log.d("jdoe", "onback pressed Parent Home")
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With childFragmentManager, the pages are nested fragments owned by this fragment.
        binding?.viewPager?.adapter = HomePagerAdapter(childFragmentManager)

        context?.let {
            val color = it.resources.getColor(R.color.colorPrimary)
            requireView().findViewById<TabLayout>(R.id.tabLayoutHomeFragment).setSelectedTabIndicatorColor(
                requireContext().resources.getColor(R.color.white)
            )
            requireView().findViewById<TabLayout>(R.id.tabLayoutHomeFragment)
                .setBackgroundColor(color)
        }

        requireView().findViewById<TabLayout>(R.id.tabLayoutHomeFragment).addOnTabSelectedListener(HomeTabSelectedListener(this))

        // Only a non-null, non-empty message moves the pager to page index 1 and logs the event;
        // otherwise it stays on the first page.
        if (activityListenerInterface.notificationMessage != null && activityListenerInterface.notificationMessage!!.isNotEmpty()) {
            requireView().findViewById<ViewPager>(R.id.viewPagerHomeFragment)
                .setCurrentItem(1)

            AnalyticsLogger.logEvent(context, "", "","", "Notification_Opened")
        }

        activityListenerInterface.setToolbarTitle(getString(R.string.app_name))
        activityListenerInterface.setToolbarTitleGravity(Gravity.LEFT)

        // Binding to viewLifecycleOwner stops the badge updates when this view is destroyed, even
        // if the fragment itself lives on.
        activityListenerInterface.newsStatus.observe(
            viewLifecycleOwner, NewsBadgeObserver(this)
        )

    }


    companion object {
        const val INITIAL_TAB_INDEX = 0

        // Sets the typeface of the tab title at the given position
        @JvmStatic
        fun applyTabTypeface(fragment: ParentHomeFragment, position: Int?, font: Typeface?) {
            // Child 0 of the TabLayout is the strip that holds one view per tab, so position
            // indexes straight into it.
            val childTabView = position?.let {
                (fragment.requireView().findViewById<TabLayout>(R.id.tabLayoutHomeFragment)
                    .getChildAt(0) as ViewGroup).getChildAt(
                    it
                )
            }
            // Each tab view is taken as a LinearLayout whose child at index 1 is the title, so
            // position 2 changes the third tab's title.
            val tabView = childTabView as LinearLayout
            (tabView.getChildAt(1) as TextView).typeface = font

            // Tab 1 also has the separate customTabView, so its tab_text gets the same font.
            if (position == 1) {
                fragment.customTabView?.let { it.findViewById<TextView>(R.id.tab_text).typeface = font }
            }
        }
    }
}
