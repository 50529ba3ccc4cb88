package ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Page order sets positions 0, 1 and 2, which the tab tracking in PortfolioFragment reads as
 * marketplace, sbn and reksadana.
 */
class PortfolioPagerAdapter(activity: FragmentActivity)
    : FragmentStateAdapter(activity) {

    private val fragments = listOf(
        MarketplaceFragment(),
        SbnFragment(),
        ReksadanaFragment()
    )

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]
}
