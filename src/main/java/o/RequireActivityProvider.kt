/*
 * Supplies the fragment's host activity on each call; requireActivity throws IllegalStateException
 * when the fragment is not attached.
 */
package o

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class RequireActivityProvider(private val fragment: Fragment) : () -> FragmentActivity {
    override fun invoke(): FragmentActivity = fragment.requireActivity()

}
