package o

import androidx.fragment.app.Fragment

/** Supplies the fragment that owns the view model. */
class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    /**
     * Always returns the same fragment instance given at construction.
     */
    override fun invoke(): Fragment {
        return fragment
    }
}
