package o

import androidx.fragment.app.Fragment

class FragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {
    /**
     * Always returns the fragment given at construction, so the fragment itself acts as owner.
     */
    override fun invoke(): Fragment = fragment
}
