/*
 * Serves a fixed list of fragments to a pager, with the count equal to the list size.
 */
package o

import androidx.fragment.app.Fragment

class RegistrationPagerAdapter(
    fragmentActivity: FragmentHostActivity,
    listFragment: List<Fragment>
) : BaseFragmentAdapter(fragmentActivity) {

    private var pages = listFragment

    override fun getItemCount(): Int {
        return pages.size
    }

    override fun createFragment(position: Int): Fragment {
        // Position must lie in 0 until size, or the list throws.
        return pages[position]
    }
}
