package o

import androidx.fragment.app.Fragment

/**
 * Returns the same fragment on every call, so the owner is resolved only when asked for.
 */
class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
