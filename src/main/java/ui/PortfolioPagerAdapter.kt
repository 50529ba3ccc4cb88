/*
 * Serves the portfolio pages to a ViewPager2. The list of constructors fixes the page count and
 * order as loan, SBN, then ReksaDana, and each createFragment call builds a new instance.
 */
package ui

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import o.PortofolioLoanFragment
import o.PortofolioSbnFragment
import o.ReksaDanaFragment

class PortfolioPagerAdapter(fragment: Fragment)
    : FragmentStateAdapter(fragment) {

    private val fragments: List<() -> Fragment> = listOf(
        ::PortofolioLoanFragment,
        ::PortofolioSbnFragment,
        ::ReksaDanaFragment
    )

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]()
}
