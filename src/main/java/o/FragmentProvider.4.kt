package o

import androidx.fragment.app.Fragment

/**
 * Hands back the fragment itself as owner, so the view model is scoped to the fragment rather than
 * its activity.
 */
class FragmentProvider(private val fragment: Fragment) :
    () -> Fragment by {
    fragment
}
