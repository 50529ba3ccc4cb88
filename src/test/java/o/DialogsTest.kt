/*
 * Exercises three dialogs on a bare FragmentActivity under a plain Application, so neither the
 * Koin container nor the backend is involved. The two bottom sheets are shown through the fragment
 * manager. The main looper is idled after show and after each click, so those transactions run
 * before the checks. isAdded being false then proves the dismiss went through. The confirm dialog
 * is a plain dialog shown directly, with its positive click routed to a callback field.
 */
package o

import android.app.Application
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import id.melsano.R
import id.melsano.core.utils.DiffCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DialogsTest {

    // The announcement sheet opens with its layout, and its button closes it.
    @Test
    fun announcementButtonCloses() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val sheet = AnnouncementDialogFragment()
        sheet.show(activity.supportFragmentManager, "announcement")
        // show commits asynchronously, and idling runs the transaction so the dialog and its view
        // exist.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(sheet.dialog!!.isShowing)
        sheet.requireView().findViewById<android.view.View>(R.id.btn_action).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // isAdded being false shows that the dismiss transaction ran, not just that the dialog was
        // hidden.
        assertFalse(sheet.isAdded)
    }

    // The changes sheet numbers each change from 1 and its button closes it.
    @Test
    fun changesListedAndNumbered() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val sheet = ChangesBottomSheet(listOf("first change", "second change"), DiffCallback())
        sheet.show(activity.supportFragmentManager, "changes")
        shadowOf(Looper.getMainLooper()).idle()

        val list = sheet.requireView().findViewById<RecyclerView>(R.id.rv_changes)
        // Measuring and laying out the list in a 1000 by 2000 box makes it bind its rows, so
        // findViewHolderForAdapterPosition can return them.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        assertEquals(2, list.adapter!!.itemCount)
        val second = list.findViewHolderForAdapterPosition(1)!!.itemView
        // Position 1 shows "2.", since numbering starts at 1 and carries a trailing dot.
        assertEquals("2.", second.findViewById<TextView>(R.id.tv_number).text.toString())
        assertEquals("second change", second.findViewById<TextView>(R.id.tv_value).text.toString())

        sheet.requireView().findViewById<android.view.View>(R.id.btn_action).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(sheet.isAdded)
    }

    // The confirm dialog shows its texts, hides the negative button when its text is empty, and
    // hands the positive click to its callback.
    @Test
    fun confirmDialogPositiveOnly() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var clicked = false
        // The message is followed by null and then the button texts. The empty negative text is
        // what hides the negative button.
        val dialog = ConfirmDialog(activity, "Title", "Message", null, "Yes", "")
        // The callback is set before show, so the click below reaches it.
        dialog.onPositiveClick = { clicked = true }
        dialog.show()

        assertEquals("Title", dialog.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals(android.view.View.GONE, dialog.findViewById<android.view.View>(R.id.btn_negative).visibility)
        dialog.findViewById<android.view.View>(R.id.btn_positive).performClick()
        assertTrue(clicked)
    }
}
