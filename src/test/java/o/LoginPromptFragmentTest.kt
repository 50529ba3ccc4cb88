/*
 * Runs the login prompt fragment under Robolectric with a plain Application, inside an otherwise
 * empty FragmentActivity that setup() brings up. commitNow executes the add at once, so the
 * fragment's views and its effect on the app bar are in place before the assertions look them up.
 */
package o

import android.app.Application
import android.view.View
import androidx.fragment.app.FragmentActivity
import id.melsano.R
import id.melsano.ui.auth.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginPromptFragmentTest {

    // The prompt hides the shared app bar, and its button opens the login screen.
    @Test
    fun buttonOpensLogin() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, LoginPromptFragment()).commitNow()

        assertEquals(View.GONE, activity.findViewById<View>(R.id.app_bar).visibility)
        activity.findViewById<View>(R.id.btn_action).performClick()
        // Robolectric records the started intent instead of launching it, so the target class is
        // read from that intent.
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
