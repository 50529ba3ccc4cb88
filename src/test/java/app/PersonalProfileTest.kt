/*
 * Follows the personal profile form from the home screen to a saved and complete section, and
 * checks that a profile survives a parcel. Class setup seeds one unverified lender, one option in
 * each of five drop-down lists, and a four-level chain of regions that ends in an area with a
 * postal code. The main test goes from home to the section menu to the form. pick answers each
 * drop-down by handing back a result without running the list screen, while the address comes from
 * a real run of the address search screen. The form's result is then handed to the menu, which
 * must show the section complete.
 */
package app

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.Parcel
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.payment.PersonalProfile
import backend.Backend
import com.google.gson.Gson
import id.melsano.MainActivity
import id.melsano.R
import id.melsano.core.utils.preference.PreferenceManager
import id.melsano.ui.completingdatav3.personalprofile.`PersonalProfileActivity$setListener$1$1`
import o.HomeDashboardFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import shared.SectionMenuActivity

@RunWith(RobolectricTestRunner::class)
class PersonalProfileTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun seed() {
            System.setProperty("melsano.lender.url", Backend.baseUrl("lender"))
            System.setProperty("melsano.newhope.url", Backend.baseUrl("nh"))
            val state = Backend.state()
            state.addLender("dewi.profile@example.com", "Password1", "Dewi Lestari", "81255556666").unverified()
            // Each option gets the id 900 plus its index, so Buddha is 900 and Cerai is 904; these
            // names are what pick later selects.
            listOf("mr_religion" to "Buddha", "mr_education" to "D3", "mr_occupation" to "Guru", "mr_workfield" to "Pendidikan",
                "mr_marital" to "Cerai").forEachIndexed { i, (list, name) -> state.addOption(list, (900 + i).toString(), name) }
            // Each addRegion returns the new region's id, which becomes the next region's parent:
            // the province under 0, then the city and the district, then the area with postal code
            // 50277.
            val district = state.addRegion(state.addRegion(state.addRegion(0, "Jawa Tengah", null), "Kota Semarang", null), "Tembalang", null)
            state.addRegion(district, "Bulusan", "50277")
        }
    }

    @After
    fun stopDi() = stopKoin()

    private fun waitFor(done: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    /** Taps a drop-down field of the form and picks name in the list it opens. */
    private fun pick(form: PersonalProfileActivity, field: EditText, name: String) {
        // The field starts a list screen for a result, with its names under list_data. The test
        // checks that the name is offered and returns it under activity_result instead of running
        // that screen.
        field.performClick()
        val list = shadowOf(form).nextStartedActivityForResult
        assertTrue(list.intent.getStringArrayListExtra("list_data")!!.contains(name))
        shadowOf(form).receiveResult(list.intent, Activity.RESULT_OK, Intent().putExtra("activity_result", name))
    }

    // From the home's "complete your data", the section menu's personal profile opens the form with
    // the backend's options; filled and saved, the backend keeps the profile and the menu shows it
    // complete.
    @Test
    fun personalProfileIsFilledSavedAndShownComplete() {
        GlobalContext.get().get<LoginViewModel>().loginNewHope(LoginRequest("dewi.profile@example.com", "Password1", "Pixel", "Android 15", ""))
        waitFor { GlobalContext.get().get<PreferenceManager>().isLogin }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = main.supportFragmentManager.findFragmentById(R.id.fragment_container) as HomeDashboardFragment
        // The home's action button is pressed only after the log-in flag has been posted.
        waitFor { home.homeViewModel.value.loginDoneFlag.value != null }
        home.binding.btnAction.performClick()
        val menu = Robolectric.buildActivity(SectionMenuActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        waitFor { menu.personalProfile != null }
        assertFalse(menu.personalProfile!!.isComplete())
        menu.findViewById<View>(R.id.ly_personal_profile).performClick()
        // The request intent is kept so the form's result can be handed back to the menu later.
        val opened = shadowOf(menu).nextStartedActivityForResult
        val form = Robolectric.buildActivity(PersonalProfileActivity::class.java, opened.intent).setup().get()
        // All five option lists must be loaded before pick can find the seeded names.
        waitFor { with(form.viewModel) { listOf(religionList, educationList, occupationList, workfieldList, maritalStatusList).all { it.value is DropdownListState.Success } } }
        with(form.viewBinding) {
            etPlaceOfBirth.setText("Bandung")
            // Calls the date listener directly with month 4; the saved date reads 1990-5-3, so the
            // month handed in counts from zero.
            `PersonalProfileActivity$setListener$1$1`(form)(1990, 4, 3)
            pick(form, etGender, "Perempuan")
            pick(form, etReligion, "Buddha")
            pick(form, etMaritalStatus, "Cerai")
            pick(form, etLastEducation, "D3")
            pick(form, etOccupation, "Guru")
            pick(form, etWorkfield, "Pendidikan")
            etKtpFulladdress.setText("Jl. Bulusan 1")
            // The city field opens the address search screen for a result.
            etKtpCity.performClick()
            val search = Robolectric.buildActivity(AddressDropDownActivity::class.java, shadowOf(form).nextStartedActivityForResult.intent).setup().get()
            search.viewBinding.etSearch.setText("bulusan")
            waitFor { search.adapter.currentList?.firstOrNull()?.area?.startsWith("Bulusan") == true } // the list before the typed search may show other areas
            // The result list needs a measure and layout pass before its first row exists to be
            // clicked.
            search.viewBinding.rvData.measure(0, 0)
            search.viewBinding.rvData.layout(0, 0, 1000, 1000)
            search.viewBinding.rvData.getChildAt(0).performClick()
            assertTrue(search.isFinishing)
            // The search screen's result is matched to the city field's request by an intent that
            // names the same screen.
            shadowOf(form).receiveResult(Intent(form, AddressDropDownActivity::class.java), Activity.RESULT_OK, shadowOf(search).resultIntent)
            // Picking the area fills in the postal code of the seeded region.
            assertEquals("50277", etKtpPostalCode.text.toString())
            // Save stays off until the domicile is settled; the same-address box hides the
            // domicile fields and enables save.
            assertFalse(btnSave.isEnabled)
            cbSameAddress.isChecked = true
            assertEquals(View.GONE, layoutDomicileAddress.visibility)
            assertTrue(btnSave.isEnabled)
            btnSave.performClick()
        }
        waitFor { form.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(form).resultCode)
        // The menu learns of the save only from this result, after which its profile becomes
        // complete.
        shadowOf(menu).receiveResult(opened.intent, Activity.RESULT_OK, shadowOf(form).resultIntent)
        waitFor { menu.personalProfile!!.isComplete() }
        assertEquals("1990-5-3", menu.personalProfile!!.dateOfBirth)
        // The domicile area joins the chosen area and its parents, from the area up to the
        // province, copied from the KTP address by the checked box.
        assertEquals("Bulusan, Tembalang, Kota Semarang, Jawa Tengah", menu.personalProfile!!.domicileArea)
        assertEquals(menu.getString(R.string.kyc_section_complete), menu.findViewById<TextView>(R.id.text_personal_profile).text.toString())
    }

    // A profile handed between screens in a parcel keeps the lender's KTP number.
    @Test
    fun profileKeepsItsKtpNumberThroughAParcel() {
        // The profile is built from JSON with only two fields set, and the rest are left at Gson's
        // defaults.
        val profile = Gson().fromJson("""{"ktpNumber":"3174011234567890","gender":"Perempuan"}""", PersonalProfile::class.java)
        val parcel = Parcel.obtain()
        profile.writeToParcel(parcel, 0)
        // Rewinds the parcel; without this, reading would start past the written data.
        parcel.setDataPosition(0)
        val back = PersonalProfile.CREATOR.createFromParcel(parcel)
        assertEquals("3174011234567890", back.ktpNumber)
        assertEquals("Perempuan", back.gender)
    }
}
