package o

import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import id.melsano.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MessageDialogTest {

    // With a positive callback the dialog stays open (dismissOnClick off); the negative button
    // runs its callback and closes; no negative text hides that button.
    @Test
    fun buttonsFollowTheirFlags() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var positive = 0
        var negative = 0
        val dialog = MessageDialog(
            activity, "Judul", "Isi", null,
            "Ya", { positive++ }, "Batal", { negative++ }
        )
        dialog.show()

        assertEquals("Judul", dialog.findViewById<TextView>(R.id.tv_title).text.toString())
        dialog.binding.btnPositive.performClick()
        assertEquals(1, positive)
        assertTrue(dialog.isShowing)
        dialog.binding.btnNegative.performClick()
        assertEquals(1, negative)
        assertFalse(dialog.isShowing)

        val single = MessageDialog(activity, "Info", positiveText = "OK")
        single.show()
        assertEquals(View.GONE, single.binding.btnNegative.visibility)
        // Without a positive callback the positive button just closes the dialog.
        single.binding.btnPositive.performClick()
        assertFalse(single.isShowing)
    }
}
