/*
 * Hosts three small info fragments on a bare FragmentActivity, each fed only through its arguments
 * bundle. It checks the labels and values they render and which listener method a click reaches.
 * The TKB row picks its label and click by tkb_type. The power-of-attorney page shows its title
 * and content. The RDL row formats the balance and names the bank from bank_id, or shows "not
 * registered" for status 0.
 */
package o

import android.app.Application
import android.widget.TextView
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import id.melsano.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InfoFragmentsTest {

    /**
     * commitNow attaches the fragment synchronously to the content view, so its views can be read
     * as soon as this returns.
     */
    private fun show(fragment: Fragment): FragmentActivity {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return activity
    }

    // tkb_type 1 shows the info label and a click on the row goes to onInfoClick; the value shows as given.
    @Test
    fun tkbInfoRowCallsInfo() {
        var clicked = ""
        val fragment = TkbInfoFragment(object : TkbInfoFragment.Listener {
            override fun onInfoClick() { clicked = "info" }
            override fun onDetailClick() { clicked = "detail" }
        })
        // tkb_value is shown as given, with the comma kept and no reformatting.
        fragment.arguments = Bundle().apply { putInt("tkb_type", 1); putString("tkb_value", "98,5%") }
        val activity = show(fragment)

        assertEquals(activity.getString(R.string.text_190), activity.findViewById<TextView>(R.id.tkb90).text.toString())
        assertEquals("98,5%", activity.findViewById<TextView>(R.id.tv_tkb90).text.toString())
        fragment.viewBinding.layoutContainer.performClick()
        assertEquals("info", clicked)
    }

    // Any other tkb_type falls back to the detail label and click.
    @Test
    fun tkbInfoOtherTypeCallsDetail() {
        var clicked = ""
        val fragment = TkbInfoFragment(object : TkbInfoFragment.Listener {
            override fun onInfoClick() { clicked = "info" }
            override fun onDetailClick() { clicked = "detail" }
        })
        // No tkb_value is given here, so only the label and the click are checked.
        fragment.arguments = Bundle().apply { putInt("tkb_type", 2) }
        val activity = show(fragment)

        assertEquals(activity.getString(R.string.text_197), activity.findViewById<TextView>(R.id.tkb90).text.toString())
        fragment.viewBinding.layoutContainer.performClick()
        assertEquals("detail", clicked)
    }

    // The power-of-attorney info page shows the title and content it is given.
    @Test
    fun poaInfoShowsArguments() {
        val fragment = PoaInfoFragment()
        fragment.arguments = Bundle().apply {
            // A platform drawable is passed so the image argument resolves without app resources.
            putString("title_content", "Surat Kuasa"); putString("content", "Isi"); putInt("img_content", android.R.drawable.ic_dialog_info)
        }
        val activity = show(fragment)

        assertEquals("Surat Kuasa", activity.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("Isi", activity.findViewById<TextView>(R.id.tv_desc).text.toString())
    }

    // An active Danamon RDL (status 4, bank 6) shows its balance and a click opens its detail.
    @Test
    fun rdlStatusActiveDanamon() {
        var clicked = ""
        val fragment = RdlStatusFragment(object : RdlStatusFragment.Listener {
            override fun onDetailClicked() { clicked = "detail" }
            override fun onInfoClicked() { clicked = "info" }
        })
        // A balance of 1500000.0 must show as "Rp 1.500.000", with no decimals and dots for
        // grouping.
        fragment.arguments = Bundle().apply { putInt("status_rdl", 4); putDouble("balance", 1500000.0); putInt("bank_id", 6) }
        val activity = show(fragment)

        assertEquals("RDL Danamon", activity.findViewById<TextView>(R.id.tv_rdl).text.toString())
        assertEquals("Rp 1.500.000", activity.findViewById<TextView>(R.id.text_rdl).text.toString())
        fragment.viewBinding.itemLayout.performClick()
        assertEquals("detail", clicked)
    }

    // Status 0 shows "not registered" instead of the balance.
    @Test
    fun rdlStatusNotRegistered() {
        // The fragment is built without a listener, so only its texts are checked.
        val fragment = RdlStatusFragment()
        // bank_id 2 is expected to give the BCA label, while the status still selects "not
        // registered".
        fragment.arguments = Bundle().apply { putInt("status_rdl", 0); putInt("bank_id", 2) }
        val activity = show(fragment)

        assertEquals(activity.getString(R.string.rdl_status_not_registered), activity.findViewById<TextView>(R.id.text_rdl).text.toString())
        assertEquals("RDL BCA", activity.findViewById<TextView>(R.id.tv_rdl).text.toString())
    }
}
