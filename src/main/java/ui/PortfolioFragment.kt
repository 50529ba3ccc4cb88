/*
 * Shows the portfolio screen as a tab strip over a three-page pager. createViewBinding inflates
 * the layout and checks its required children, throwing with the first missing id. onViewCreated
 * attaches a fresh adapter and links tabs to pages through TabLayoutMediator. It then gives each
 * tab a custom title view, selects the first tab and logs analytics on later tab selections. If a
 * start position was given, it moves the pager there shortly afterwards.
 */
package ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import androidx.constraintlayout.widget.ConstraintLayout
import app.AnalyticsManager
import o.BaseFragment
import o.ViewFinder
import id.melsano.R

/**
 * startPosition, when not null, is the page index applied 100 ms after the view is set up; null
 * keeps the first page.
 */
class PortfolioFragment(
    private val startPosition: Int? = null
) : BaseFragment<ViewBinding>() {

    /**
     * A new adapter for each view, as a pager's adapter can't be attached to a later view; its pages
     * live in this fragment's child fragment manager and go with it.
     */
    private val adapter get() = PortfolioPagerAdapter(this)

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val view = inflater.inflate(R.layout.fragment_portfolio, container, false)
        // id of the first required child that is missing
        var missingId = R.id.tabs_portofolio
        val tabLayout = ViewFinder.findChildViewById(R.id.tabs_portofolio, view) as TabLayout?
        if (tabLayout != null) {
            // The title view is checked for presence only and is not kept in the binding.
            if (ViewFinder.findChildViewById(R.id.title, view) as TextView? != null) {
                val viewPager =
                    ViewFinder.findChildViewById(R.id.viewpager_portofolio, view) as ViewPager2?
                if (viewPager != null) {
                    val root = view as ConstraintLayout
                    return FragmentPortfolioBinding(root, tabLayout, viewPager)
                }
                missingId = R.id.viewpager_portofolio
            } else {
                missingId = R.id.title
            }
        }
        // Reached when any of the three views is missing. missingId still holds the tab layout's
        // id when the tab layout itself is absent.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding as FragmentPortfolioBinding

        binding.viewPager.adapter = adapter

        // Set up TabLayout with ViewPager2 after ViewPager is assigned
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            // Positions 0 and 1 have their own titles; every later position gets the third.
            tab.text = getString(if (position == 0) R.string.olz_portfolio_tab_loan else if (position == 1) R.string.olz_portfolio_tab_sbn else R.string.olz_portfolio_tab_reksadana)
        }.attach()

        // Setup custom tab views
        for (i in 0 until binding.tabLayout.tabCount) {
            // This runs after attach, so tab.text already holds the mediator's title, which is
            // copied into the custom view before that view replaces the tab's default look.
            val tab = binding.tabLayout.getTabAt(i)
            val customView =
                layoutInflater.inflate(R.layout.item_tab_custom, binding.tabLayout, false)
            val titleTextView = ViewFinder.findChildViewById(R.id.tab_title, customView) as TextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: " +
                        customView.resources.getResourceName(R.id.tab_title)
                )
            val root = customView as ConstraintLayout
            titleTextView.text = tab?.text
            tab?.customView = root
        }

        // This happens before the listener below is added, so the initial selection sends no
        // analytics event.
        val tab = binding.tabLayout.getTabAt(0)
        // select first tab
        tab?.select()

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Position 0 is logged as marketplace and 1 as sbn. Any other position, or a null
                // tab, is logged as reksadana, matching the tab titles.
                if (tab?.position == 0) {
                    AnalyticsManager.instance.moEngageTracking.trackEvent("click portfolio - marketplace", *preferenceManager.getPropertyBasic2Pairs())
                } else if (tab?.position == 1) {
                    AnalyticsManager.instance.moEngageTracking.trackEvent("click portfolio - sbn", *preferenceManager.getPropertyBasic2Pairs())
                } else {
                    AnalyticsManager.instance.moEngageTracking.trackEvent("click portfolio - reksadana", *preferenceManager.getPropertyBasic2Pairs())
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        startPosition?.let {
            // The jump runs 100 ms later on the main looper. Because the mediator selects the
            // matching tab, a start position of 2 opens the reksadana page and also fires its
            // analytics event.
            Handler(Looper.getMainLooper()).postDelayed({ binding.viewPager.currentItem = it }, 100)
        }

    }
}
