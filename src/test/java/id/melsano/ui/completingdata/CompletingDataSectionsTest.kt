/*
 * Walks the completing-data menu through its section screens, with real network calls to a local
 * backend. openMenu logs a lender in, lets the home store the user, and builds the menu. Each test
 * clicks a menu row, builds the section activity from the intent the menu started, fills it in and
 * saves. It then delivers RESULT_OK back to the menu, which reloads and shows the section as
 * filled. Pickers are answered through the shadow's result delivery, dates through the latest
 * date-picker dialog, and photos through a temp-file URI returned as if from the camera. Each test
 * signs in as its own seeded lender.
 */
package id.melsano.ui.completingdata

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import app.LoginRequest
import app.LoginViewModel
import backend.Backend
import id.melsano.R
import id.melsano.core.utils.preference.PreferenceManager
import id.melsano.ui.completingdata.address.AddressActivity
import id.melsano.ui.completingdata.bank.BankActivity
import id.melsano.ui.completingdata.identitywna.IdentityWNAActivity
import id.melsano.ui.completingdata.initialdata.InitialDataActivity
import id.melsano.ui.completingdata.identitywni.IdentityWNIActivity
import id.melsano.ui.completingdata.preferencelender.PreferenceLenderActivity
import o.HomeViewModel
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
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
import org.robolectric.shadows.ShadowLooper

/** Completing data (v1): a section screen opens from the menu, and its save reaches the stand-in, which the menu then shows. */
@RunWith(RobolectricTestRunner::class)
class CompletingDataSectionsTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun pointAtBackend() {
            System.setProperty("melsano.lender.url", Backend.baseUrl("lender"))
            System.setProperty("melsano.newhope.url", Backend.baseUrl("nh"))
            Backend.state().addBank("mandiri", "Mandiri", "8900")
            // addRegion takes a parent id, a name and a postal code, and its return value is used
            // as the next level's parent. The province gets parent 0 and the city hangs under it;
            // the next line adds a district and a sub-district.
            val city = Backend.state().addRegion(Backend.state().addRegion(0, "Jawa Barat", null), "Bandung", null)
            // Only the sub-district carries a postal code, which the address screen then fills in
            // after that pick.
            Backend.state().addRegion(Backend.state().addRegion(city, "Coblong", null), "Dago", "40135")
            // These lenders are marked unverified, so their section screens accept input.
            Backend.state().addLender("rina.sections@example.com", "Password1", "Rina Sari", "81266668888").unverified()
            Backend.state().addLender("bayu.sections@example.com", "Password1", "Bayu Aji", "81266669999").unverified()
            Backend.state().addLender("sinta.sections@example.com", "Password1", "Sinta Dewi", "81266660000").unverified()
            Backend.state().addLender("agus.sections@example.com", "Password1", "Agus Salim", "81266661111").unverified()
            Backend.state().addLender("lia.sections@example.com", "Password1", "Lia Kurnia", "81266663333").unverified()
            // foreign() makes the menu open the foreign-identity screen, as the passport test
            // checks.
            Backend.state().addLender("tan.sections@example.com", "Password1", "Tan Wei", "81266662222").unverified().foreign()
            // This lender is left verified, which the locked-section test relies on.
            Backend.state().addLender("dewi.sections@example.com", "Password1", "Dewi Lestari", "81266664444")
            Backend.state().addLender("oki.sections@example.com", "Password1", "Oki Putra", "81266665555").unverified()
            Backend.state().addLender("wati.sections@example.com", "Password1", "Wati Ayu", "81266667777").unverified()
        }
    }

    @After
    fun stopDi() = stopKoin()

    /**
     * Gives a condition up to 400 rounds of idling the main looper and sleeping 50 ms, about 20
     * seconds. It never fails by itself, so the assertion that follows reports a timeout. Once the
     * condition is true, the remaining rounds skip their work.
     */
    private fun until(done: () -> Boolean) = repeat(400) { if (!done()) { ShadowLooper.idleMainLooper(); Thread.sleep(50) } }

    /**
     * The signedIn hook runs with the session token after login but before the home loads the user
     * status. This lets a test change the lender's backend data before that status and the menu
     * read it.
     */
    private fun openMenu(email: String, signedIn: (String) -> Unit = {}): CompletingDataActivity {
        GlobalContext.get().get<LoginViewModel>().loginNewHope(LoginRequest(email, "Password1", "Pixel", "Android 15", ""))
        until { GlobalContext.get().get<PreferenceManager>().isLogin }
        signedIn(GlobalContext.get().get<PreferenceManager>().token)
        // The home stores the signed-in user (a local lender) as it loads.
        GlobalContext.get().get<HomeViewModel>().getUserStatus()
        // The menu is built only after the user data stored by the home is non-empty.
        until { GlobalContext.get().get<PreferenceManager>().userData.isNotEmpty() }
        val menu = Robolectric.buildActivity(CompletingDataActivity::class.java).setup().get()
        // A non-null update request means the menu has loaded the profile; later assertions read
        // its fields.
        until { menu.updateProfileRequest != null }
        return menu
    }

    /** Picks [name] in the drop-down that the last click opened. */
    private fun pick(screen: Activity, name: String) {
        // Consumes the latest started-for-result intent, so each pick answers the picker opened by
        // the click just before it. The answer uses the "activity_result" key the drop-down screen
        // itself returns.
        val picker = shadowOf(screen).nextStartedActivityForResult
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, Intent().putExtra("activity_result", name))
    }

    @Test
    fun addressSectionSavesThroughTheRegionPickers() {
        val menu = openMenu("rina.sections@example.com")
        // A fresh lender starts with no address row filled.
        assertFalse(menu.getAddressValue().any { it.filled })
        menu.findViewById<ConstraintLayout>(R.id.menu_address).performClick()
        // The same intent is handed back later to receiveResult, so the menu sees the result of
        // the request it made.
        val opened = shadowOf(menu).nextStartedActivityForResult
        assertEquals(AddressActivity::class.java.name, opened.intent.component!!.className)

        val address = Robolectric.buildActivity(AddressActivity::class.java, opened.intent).setup().get()
        // Each list is waited for before its field is clicked; the city, district and sub-district
        // lists appear only after the level above has been picked.
        until { address.provinceList.isNotEmpty() }
        address.findViewById<EditText>(R.id.et_province_domicile).performClick(); pick(address, "Jawa Barat")
        until { address.cityList.isNotEmpty() }
        address.findViewById<EditText>(R.id.et_city_domicile).performClick(); pick(address, "Bandung")
        until { address.districtList.isNotEmpty() }
        address.findViewById<EditText>(R.id.et_district_domicile).performClick(); pick(address, "Coblong")
        until { address.subDistrictList.isNotEmpty() }
        address.findViewById<EditText>(R.id.et_subdistrict_domicile).performClick(); pick(address, "Dago")
        // Picking the sub-district fills in the postal code seeded with it, 40135.
        until { address.findViewById<EditText>(R.id.et_postal_code_domicile).text.isNotEmpty() }
        assertEquals("40135", address.findViewById<EditText>(R.id.et_postal_code_domicile).text.toString())
        address.findViewById<EditText>(R.id.et_address_domicile).setText("Jl. Dago 1")
        // The KTP address is the domicile's: the box is ticked and unticked again.
        repeat(2) { address.findViewById<android.view.View>(R.id.layout_same_with_ktp).performClick() }
        address.findViewById<android.view.View>(R.id.btn_save).performClick()
        // The test waits for the section screen to finish before answering the menu.
        until { address.isFinishing }
        assertTrue(address.isFinishing)

        // RESULT_OK with no data is enough for the menu to reload; after that, every address row
        // is filled.
        shadowOf(menu).receiveResult(opened.intent, Activity.RESULT_OK, null)
        until { menu.getAddressValue().all { it.filled } }
        assertTrue(menu.getAddressValue().all { it.filled })
    }

    @Test
    fun bankSectionSavesTheAccountTheMenuThenShows() {
        val menu = openMenu("bayu.sections@example.com")
        menu.findViewById<ConstraintLayout>(R.id.menu_bank).performClick()
        val opened = shadowOf(menu).nextStartedActivityForResult
        val bank = Robolectric.buildActivity(BankActivity::class.java, opened.intent).setup().get()
        val bankField = bank.findViewById<EditText>(R.id.et_bank)
        // The bank field is clicked again and again until a picker has actually started, so the
        // test does not depend on when the bank list arrives. Peek leaves that intent in place for
        // pick to consume.
        until { bankField.performClick(); shadowOf(bank).peekNextStartedActivityForResult() != null }
        pick(bank, "Mandiri")
        bank.findViewById<EditText>(R.id.et_account_number).setText("9876543210")
        bank.findViewById<EditText>(R.id.et_account_name).setText("Bayu Aji")
        bank.findViewById<android.view.View>(R.id.btn_save).performClick()
        until { bank.isFinishing }

        shadowOf(menu).receiveResult(opened.intent, Activity.RESULT_OK, null)
        until { menu.getBankValue().all { it.filled } }
        assertTrue(menu.getBankValue().all { it.filled })
    }

    // A lender with a bank account picks the bank again; a turned phone re-creates the screen, which
    // still shows that bank, and the save then goes through without a second pick.
    @Test
    fun bankSectionSavesAfterTheScreenIsRecreated() {
        // This lender is seeded inside the test and already holds an account at the same bank it
        // will pick.
        Backend.state().addLender("nina.sections@example.com", "Password1", "Nina Sari", "81266665566").unverified()
            .setBankAccount("Mandiri", "9876543211")
        val menu = openMenu("nina.sections@example.com")
        menu.findViewById<ConstraintLayout>(R.id.menu_bank).performClick()
        val screen = Robolectric.buildActivity(BankActivity::class.java, shadowOf(menu).nextStartedActivityForResult.intent).setup()
        until { screen.get().findViewById<EditText>(R.id.et_bank).performClick(); shadowOf(screen.get()).peekNextStartedActivityForResult() != null }
        pick(screen.get(), "Mandiri")
        // recreate() saves the instance state, destroys the activity and builds a new one from it,
        // as a rotation does. From here on, the new instance is the one checked and saved.
        val bank = screen.recreate().get()
        ShadowLooper.idleMainLooper()
        assertEquals("Mandiri", bank.findViewById<EditText>(R.id.et_bank).text.toString())
        // Save is already on after recreation, with no second pick.
        assertTrue(bank.findViewById<android.view.View>(R.id.btn_save).isEnabled)
        bank.findViewById<android.view.View>(R.id.btn_save).performClick()
        until { bank.isFinishing }
        assertTrue(bank.isFinishing)
    }

    // A verified lender's stored status ("Terverifikasi") locks a section: its fields take no input.
    @Test
    fun verifiedLendersBankSectionIsLocked() {
        val menu = openMenu("dewi.sections@example.com")
        menu.findViewById<ConstraintLayout>(R.id.menu_bank).performClick()
        val bank = Robolectric.buildActivity(BankActivity::class.java, shadowOf(menu).nextStartedActivityForResult.intent).setup().get()
        // The account-number field alone is checked to show the locked state.
        assertFalse(bank.findViewById<EditText>(R.id.et_account_number).isEnabled)
    }

    @Test
    fun preferenceSectionSavesTheLendingTypeTheMenuThenShows() {
        val menu = openMenu("sinta.sections@example.com")
        menu.findViewById<ConstraintLayout>(R.id.menu_preference_lender).performClick()
        val opened = shadowOf(menu).nextStartedActivityForResult
        val preference = Robolectric.buildActivity(PreferenceLenderActivity::class.java, opened.intent).setup().get()
        // Choosing the sharia card and saving is expected to make the menu's request carry
        // loanType 2.
        preference.findViewById<ConstraintLayout>(R.id.card_syariah).performClick()
        preference.findViewById<android.view.View>(R.id.btn_save).performClick()
        until { preference.isFinishing }

        shadowOf(menu).receiveResult(opened.intent, Activity.RESULT_OK, null)
        until { menu.updateProfileRequest?.loanType == 2 }
        assertEquals(2, menu.updateProfileRequest?.loanType)
    }

    @Test
    fun identitySectionSendsTheNumbersWithTheCameraPhotos() {
        val menu = openMenu("agus.sections@example.com")
        // Camera permission is granted first, so the photo rows start the camera screen for a
        // result.
        shadowOf(menu.application).grantPermissions(android.Manifest.permission.CAMERA)
        menu.findViewById<ConstraintLayout>(R.id.menu_identity).performClick()
        val opened = shadowOf(menu).nextStartedActivityForResult
        val identity = Robolectric.buildActivity(IdentityWNIActivity::class.java, opened.intent).setup().get()
        val photo = java.io.File.createTempFile("card", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // The KTP and NPWP rows go through the same camera round trip. The result carries the temp
        // file as a file-URI string under "uri".
        for (take in listOf(R.id.layout_take_ktp, R.id.layout_take_npwp)) {
            identity.findViewById<android.view.View>(take).performClick()
            val camera = shadowOf(identity).nextStartedActivityForResult
            shadowOf(identity).receiveResult(camera.intent, Activity.RESULT_OK, Intent().putExtra("uri", android.net.Uri.fromFile(photo).toString()))
        }
        identity.findViewById<EditText>(R.id.et_ktp_id).setText("3173010101900001")
        identity.findViewById<EditText>(R.id.et_npwp_id).setText("012345678901234")
        assertEquals("01.234.567.8-901.234", identity.findViewById<EditText>(R.id.et_npwp_id).text.toString())
        identity.findViewById<android.view.View>(R.id.btn_save).performClick()
        until { identity.isFinishing }

        shadowOf(menu).receiveResult(opened.intent, Activity.RESULT_OK, null)
        until { menu.getIdentityWNIValue().all { it.filled } }
        assertTrue(menu.getIdentityWNIValue().all { it.filled })
    }

    @Test
    fun foreignLendersIdentitySectionSendsThePassport() {
        val menu = openMenu("tan.sections@example.com")
        shadowOf(menu.application).grantPermissions(android.Manifest.permission.CAMERA)
        menu.findViewById<ConstraintLayout>(R.id.menu_identity).performClick()
        val opened = shadowOf(menu).nextStartedActivityForResult
        // The lender seeded with foreign() gets the foreign-identity screen rather than the local
        // one.
        assertEquals(IdentityWNAActivity::class.java.name, opened.intent.component!!.className)
        val identity = Robolectric.buildActivity(IdentityWNAActivity::class.java, opened.intent).setup().get()
        identity.findViewById<EditText>(R.id.et_ktp_id).setText("A1234567")
        identity.findViewById<EditText>(R.id.et_ktp_expired_date).performClick()
        // The expiry field opens a date-picker dialog; the test sets its date and presses its
        // positive button.
        val picker = org.robolectric.shadows.ShadowDialog.getLatestDialog() as android.app.DatePickerDialog
        // Months count from zero, so 0 is January. The request then holds "15-1-2030": day first,
        // with the month not padded.
        picker.updateDate(2030, 0, 15)
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        identity.findViewById<android.view.View>(R.id.layout_take_ktp).performClick()
        val camera = shadowOf(identity).nextStartedActivityForResult
        val photo = java.io.File.createTempFile("passport", ".jpg").apply { writeBytes(byteArrayOf(4, 5, 6)) }
        shadowOf(identity).receiveResult(camera.intent, Activity.RESULT_OK, Intent().putExtra("uri", android.net.Uri.fromFile(photo).toString()))
        // Both radio questions are answered no, so no NPWP or DGT1 details are given before
        // saving.
        identity.findViewById<android.widget.RadioButton>(R.id.rb_npwp_no).isChecked = true
        identity.findViewById<android.widget.RadioButton>(R.id.rb_dgt1_no).isChecked = true
        identity.findViewById<android.view.View>(R.id.btn_save).performClick()
        until { identity.isFinishing }

        shadowOf(menu).receiveResult(opened.intent, Activity.RESULT_OK, null)
        // Waiting on ktpNumber shows the menu has reloaded the saved passport data.
        until { menu.updateProfileRequest?.ktpNumber != null }
        assertEquals("A1234567", menu.updateProfileRequest?.ktpNumber)
        assertEquals("15-1-2030", menu.updateProfileRequest?.ktpExpDate)
    }

    @Test
    fun initialDataSectionSendsTheBirthDataWithTheSelfie() {
        val menu = openMenu("lia.sections@example.com")
        shadowOf(menu.application).grantPermissions(android.Manifest.permission.CAMERA)
        menu.findViewById<ConstraintLayout>(R.id.menu_initial_data).performClick()
        val opened = shadowOf(menu).nextStartedActivityForResult
        val initial = Robolectric.buildActivity(InitialDataActivity::class.java, opened.intent).setup().get()
        // The full name comes prefilled with the name the lender was seeded with.
        assertEquals("Lia Kurnia", initial.findViewById<EditText>(R.id.et_full_name).text.toString())
        initial.findViewById<android.view.View>(R.id.layout_take_selfie).performClick()
        val camera = shadowOf(initial).nextStartedActivityForResult
        val photo = java.io.File.createTempFile("selfie", ".jpg").apply { writeBytes(byteArrayOf(7, 8, 9)) }
        shadowOf(initial).receiveResult(camera.intent, Activity.RESULT_OK, Intent().putExtra("uri", android.net.Uri.fromFile(photo).toString()))
        initial.findViewById<EditText>(R.id.et_place_of_birth).setText("Bandung")
        initial.findViewById<EditText>(R.id.et_date_of_birth).performClick()
        val picker = org.robolectric.shadows.ShadowDialog.getLatestDialog() as android.app.DatePickerDialog
        // Month 2 is March. The field shows "05 Mar 1990", while the request holds "05-03-1990"
        // with day and month padded, unlike the passport expiry.
        picker.updateDate(1990, 2, 5)
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("05 Mar 1990", initial.findViewById<EditText>(R.id.et_date_of_birth).text.toString())
        initial.findViewById<android.view.View>(R.id.btn_save).performClick()
        until { initial.isFinishing }

        shadowOf(menu).receiveResult(opened.intent, Activity.RESULT_OK, null)
        until { menu.updateProfileRequest?.placeOfBirth != null }
        assertEquals("Bandung", menu.updateProfileRequest?.placeOfBirth)
        assertEquals("05-03-1990", menu.updateProfileRequest?.dateOfBirth)
        // The section's rows are ticked under the fields' own names.
        val birthRow = menu.getInitialDataValue()[0]
        until { birthRow.filled }
        assertEquals("Tempat lahir" to true, birthRow.title to birthRow.filled)
    }

    // Removing the taken selfie turns Save off again, though both birth fields stay filled.
    @Test
    fun initialDataSaveTurnsOffWhenTheSelfieIsRemoved() {
        Backend.state().addLender("rudi.sections@example.com", "Password1", "Rudi Hartono", "81266667788").unverified()
        val menu = openMenu("rudi.sections@example.com")
        shadowOf(menu.application).grantPermissions(android.Manifest.permission.CAMERA)
        menu.findViewById<ConstraintLayout>(R.id.menu_initial_data).performClick()
        val initial = Robolectric.buildActivity(InitialDataActivity::class.java, shadowOf(menu).nextStartedActivityForResult.intent).setup().get()
        initial.findViewById<EditText>(R.id.et_place_of_birth).setText("Bandung")
        // The date is typed straight into the field, skipping the dialog, so only the selfie
        // decides whether Save is on.
        initial.findViewById<EditText>(R.id.et_date_of_birth).setText("05 Mar 1990")
        ShadowLooper.idleMainLooper()
        initial.findViewById<android.view.View>(R.id.layout_take_selfie).performClick()
        val camera = shadowOf(initial).nextStartedActivityForResult
        val photo = java.io.File.createTempFile("selfie", ".jpg").apply { writeBytes(byteArrayOf(7, 8, 9)) }
        shadowOf(initial).receiveResult(camera.intent, Activity.RESULT_OK, Intent().putExtra("uri", android.net.Uri.fromFile(photo).toString()))
        val save = initial.findViewById<android.view.View>(R.id.btn_save)
        assertTrue(save.isEnabled)
        // Removing the picture clears the selfie; after an idle, Save is off again.
        initial.findViewById<android.view.View>(R.id.iv_remove_picture).performClick()
        ShadowLooper.idleMainLooper()
        assertFalse(save.isEnabled)
    }

    // The initial data's occupation row ticks from the occupation the lender gave (in the personal profile).
    @Test
    fun initialDataOccupationRowTicksFromTheGivenOccupation() {
        val menu = openMenu("oki.sections@example.com")
        // Occupation 3 is posted straight to the backend's personal-profile endpoint with the
        // session token, without going through any screen.
        OkHttpClient().newCall(Request.Builder().url(Backend.baseUrl("nh") + "v3.2/frontoffice/lender/individu/data-completion/personal-profile")
            .header("Authorization", GlobalContext.get().get<PreferenceManager>().token)
            .post("{\"occupation\":3}".toRequestBody("application/json".toMediaType())).build()).execute().close()
        // loadData makes the menu read the profile again, so the new occupation reaches its rows.
        menu.getViewModel().loadData()
        // The third child of the initial-data list is the occupation row. Its value text takes the
        // apple color when ticked.
        val row = menu.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_initial_data).getChildAt(2).findViewById<android.widget.TextView>(R.id.tv_value)
        val ticked = menu.getColor(R.color.apple)
        until { row.currentTextColor == ticked }
        assertEquals("Pekerjaan" to ticked, row.text.toString() to row.currentTextColor)
    }

    // A lender whose fund account is active gets the fund-data banner, which opens the fund's update page
    // at the address the code unwraps from between the challenge markers.
    @Test
    fun fundDataBannerOpensTheUnwrappedAddress() {
        // Before the home loads, the hook PUTs the thirteen listed fields to the lender service's
        // fund registration endpoint. joinToString builds
        // {"religion":"1",...,"correspondence":"1"}, with every field set to the string "1".
        val menu = openMenu("wati.sections@example.com") { token ->
            val fields = listOf("religion", "education", "occupation", "marital", "incomeSource", "income", "investmentObjective",
                "userSignature", "officeAddress", "officeCity", "officePostalCode", "officePhoneNumber", "correspondence")
            OkHttpClient().newCall(Request.Builder().url(Backend.baseUrl("lender") + "v2/user/registration/tanamduit").header("Authorization", token)
                .put(fields.joinToString(",", "{", "}") { "\"$it\":\"1\"" }.toRequestBody("application/json".toMediaType())).build()).execute().close()
        }
        menu.findViewById<android.widget.LinearLayout>(R.id.banner_edit_profile_reksa_dana).performClick()
        // The banner starts an activity whose data URI is the fund's update page.
        val address = shadowOf(menu).nextStartedActivity.dataString!!
        assertTrue(address.startsWith("https://"))
        // The address must use https and contain neither challenge-marker string from the app's
        // resources, which shows it was unwrapped.
        assertFalse(address.contains(menu.getString(R.string.leading_challenge)) || address.contains(menu.getString(R.string.trailing_challenge)))
    }
}
