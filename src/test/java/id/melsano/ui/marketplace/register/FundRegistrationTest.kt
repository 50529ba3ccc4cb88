/*
 * Runs the lender's registration screens under Robolectric against the in-process Backend,
 * covering three cases. The bond path starts from the home's bond list; the "rd" fund path goes
 * through job data and the preview to the backend; the last case opens the preview's confirmation
 * dialog with no data. The class setup seeds a lender, seven option lists and a province with one
 * city. home logs in and opens MainActivity, and fill completes the additional-data form by
 * answering each drop-down, the signature and the selfie with result intents. next pops the queued
 * start, checks its class and builds that screen, so each flow advances one screen at a time.
 */
package id.melsano.ui.marketplace.register

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import app.LoginRequest
import app.LoginViewModel
import backend.Backend
import id.melsano.MainActivity
import id.melsano.R
import id.melsano.core.utils.preference.PreferenceManager
import id.melsano.ui.marketplace.sbn.list.ListSbnActivity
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import app.AnalyticsManager

@RunWith(RobolectricTestRunner::class)
class FundRegistrationTest {

    companion object {
        /**
         * City id of the seeded region, read by the fund test's officeCity check.
         */
        private var pontianak = 0

        @JvmStatic
        @BeforeClass
        fun pointAtBackend() {
            System.setProperty("melsano.lender.url", Backend.baseUrl("lender"))
            System.setProperty("melsano.newhope.url", Backend.baseUrl("nh"))
            Backend.state().addLender("wati.fundreg@example.com", "Password1", "Wati Lestari", "81255557777")
            // Each list gets one option whose id is 950 plus its place here, from "agama" at 950
            // to "tujuan-investasi" at 956; these are the ids the fund test expects back.
            listOf("agama" to "Islam", "pendidikan" to "S1", "pekerjaan" to "Wiraswasta", "pernikahan" to "Menikah",
                "sumber-penghasilan" to "Gaji", "penghasilan-pertahun" to "100 - 500 juta", "tujuan-investasi" to "Pertumbuhan")
                .forEachIndexed { i, (list, name) -> Backend.state().addOption(list, (950 + i).toString(), name) }
            // The inner call adds the province under parent 0 and returns its id, which becomes
            // the city's parent.
            pontianak = Backend.state().addRegion(Backend.state().addRegion(0, "Kalimantan Barat", null), "Pontianak", null)
        }
    }

    @After
    fun stopDi() = stopKoin()

    /**
     * Up to 800 rounds of idling plus a 25 ms sleep while done is false, about 20 seconds. Once
     * done holds, the remaining rounds only re-check it, and a timeout passes silently to the
     * caller's assertion.
     */
    private fun waitFor(done: () -> Boolean) =
        repeat(800) { if (!done()) { ShadowLooper.idleMainLooper(); Thread.sleep(25) } }

    /**
     * Fails unless the next queued start is of type, then builds that screen through its whole
     * lifecycle with the queued intent.
     */
    private fun <T : Activity> next(from: Activity, type: Class<T>): T {
        val intent: Intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Taps the view (a finger's down and up), then answers the screen it opened with result. */
    private fun answer(activity: Activity, viewId: Int, result: Intent) {
        val view = activity.findViewById<View>(viewId)
        // A down event and then an up event at (1, 1), 10 ms apart, reach the view through its
        // touch handling rather than through performClick.
        view.dispatchTouchEvent(MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(0L, 10L, MotionEvent.ACTION_UP, 1f, 1f, 0))
        ShadowLooper.idleMainLooper()
        // The tap must have queued a start; that intent gets the given extras back as a RESULT_OK
        // answer.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivity, Activity.RESULT_OK, result)
        ShadowLooper.idleMainLooper()
    }

    /**
     * The drop-down screens answer with the chosen name under "activity_result".
     */
    private fun pick(activity: Activity, viewId: Int, name: String) =
        answer(activity, viewId, Intent().putExtra("activity_result", name))

    /** Picks name once the drop-down's options have loaded (until then a tap opens nothing). */
    private fun pickLoaded(activity: Activity, viewId: Int, name: String) {
        // Keeps tapping while a tap is handled but starts nothing, and stops once a start is
        // queued. It also stops at once if the view has no click listener, since performClick then
        // returns false.
        waitFor { shadowOf(activity).peekNextStartedActivity() != null || !activity.findViewById<View>(viewId).performClick() }
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivity, Activity.RESULT_OK, Intent().putExtra("activity_result", name))
        ShadowLooper.idleMainLooper()
    }

    /** Logs the lender in and opens the home, which stores the lender the forms and lists read. */
    private fun home(): MainActivity {
        GlobalContext.get().get<LoginViewModel>()
            .loginNewHope(LoginRequest("wati.fundreg@example.com", "Password1", "Pixel", "Android 15", ""))
        val preferences = GlobalContext.get().get<PreferenceManager>()
        waitFor { preferences.isLogin }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { preferences.userData.isNotEmpty() } // the list reads the lender the home's status load stores
        return main
    }

    /** Picks every list once its options have loaded, draws the signature and takes the selfie. */
    private fun fill(form: RegisterAdditionalDataActivity) {
        // All seven lists must be filled from the backend's seeded options before any pick.
        waitFor { with(form) { listOf(religionList, lastEducationList, jobList, maritalStatusList, sourceIncomeList, annualIncomeList, investmentObjectivesList).all { it.isNotEmpty() } } }
        pick(form, R.id.et_religion, "Islam")
        pick(form, R.id.et_last_education, "S1")
        pick(form, R.id.et_job, "Wiraswasta")
        pick(form, R.id.et_marital_status, "Menikah")
        pick(form, R.id.et_source_income, "Gaji")
        pick(form, R.id.et_annual_income, "100 - 500 juta")
        // The signature screen's canvas gives the drawn signature back to the form.
        form.findViewById<View>(R.id.layout_take_signature).performClick()
        val toSign = shadowOf(form).nextStartedActivity
        val sign = Robolectric.buildActivity(CreateSignatureActivity::class.java, toSign).setup().get()
        sign.findViewById<Button>(R.id.btn_save).performClick()
        assertTrue(shadowOf(sign).resultIntent.getStringExtra("signature_data")!!.isNotEmpty())
        shadowOf(form).receiveResult(toSign, Activity.RESULT_OK, shadowOf(sign).resultIntent)
        ShadowLooper.idleMainLooper()
        // Save stays off after the signature; it turns on only once the objective and the selfie
        // below are given.
        assertFalse(form.findViewById<Button>(R.id.btn_save).isEnabled)
        pick(form, R.id.et_invesment_objectives, "Pertumbuhan")
        // Writes a real 4 by 4 JPEG file, so the uri handed back points at a readable image.
        val selfie = java.io.File.createTempFile("selfie", ".jpg").apply {
            outputStream().use { android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, it) }
        }
        answer(form, R.id.layout_take_selfie_ktp, Intent().putExtra("uri", android.net.Uri.fromFile(selfie).toString()))
        assertTrue(form.findViewById<Button>(R.id.btn_save).isEnabled)
    }

    // An incomplete registration on the bond list leads to the bond registration form: its options
    // load from the backend, and its save registers the lender for bonds and goes back to the list.
    @Test
    fun bondListCompletesTheBondRegistration() {
        val main = home()
        val preferences = GlobalContext.get().get<PreferenceManager>()
        // The stored bond state marks the lender verified with an incomplete registration, which
        // makes the list's action button open the registration form.
        preferences.sbnStateFlag = true
        preferences.sbnStateJson = """{"isVerified":true,"registration":{"status":"incomplete"}}"""
        main.findViewById<TextView>(R.id.menu_sbn).performClick()
        val list = next(main, ListSbnActivity::class.java)
        list.findViewById<Button>(R.id.btn_action).performClick()

        val form = next(list, RegisterAdditionalDataActivity::class.java)
        fill(form)
        form.findViewById<Button>(R.id.btn_save).performClick()
        // Saving finishes the form asynchronously, so the result is checked once the form is
        // finishing.
        waitFor { form.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(form).resultCode)
    }

    // The fund registration (no screen in the build opens its form with the "rd" type): the job data
    // and the preview follow the form, and the backend keeps the registration with the ids of the
    // options picked.
    @Test
    fun registrationFormsReachTheBackend() {
        val main = home()
        // Built directly with the "rd" type extra, then filled just as the bond form is.
        val form = Robolectric.buildActivity(RegisterAdditionalDataActivity::class.java,
            Intent(main, RegisterAdditionalDataActivity::class.java).putExtra("type", "rd")).setup().get()
        fill(form)
        form.findViewById<Button>(R.id.btn_save).performClick()

        val job = next(form, RegisterJobDataActivity::class.java)
        // Province and city options come from the backend, so these picks wait until a tap opens
        // the drop-down.
        pickLoaded(job, R.id.et_province, "Kalimantan Barat")
        pickLoaded(job, R.id.et_city, "Pontianak")
        // Picks the second mailing-address entry, which reaches the backend as "domicile".
        pick(job, R.id.et_mailing_address, job.resources.getStringArray(R.array.mailing_address)[1])
        job.findViewById<EditText>(R.id.et_office_address).setText("Jl. Gajah Mada 1")
        job.findViewById<EditText>(R.id.et_postal_code).setText("78121")
        job.findViewById<EditText>(R.id.et_office_phone).setText("0561123456")
        // Lets the typed text's changes run before save is pressed.
        ShadowLooper.idleMainLooper()
        job.findViewById<Button>(R.id.btn_save).performClick()

        val preview = next(job, PreviewRegisterReksadanaActivity::class.java)
        assertEquals("Wiraswasta", preview.findViewById<TextView>(R.id.tv_job).text.toString())
        preview.findViewById<Button>(R.id.btn_agree).performClick()
        // The dialog's first button confirms; the preview then sends to the backend and finishes.
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.btn_dialog_1).performClick()
        waitFor { preview.isFinishing }

        val sent = Backend.state().fundRegistrationOf("wati.fundreg@example.com")
        // 950 and 956 are the first and last seeded option ids, here for religion and investment
        // objective.
        assertEquals("950", sent["religion"])
        assertEquals("956", sent["investmentObjective"])
        assertEquals(pontianak.toString(), sent["officeCity"])
        assertEquals("domicile", sent["correspondence"])
        assertTrue(sent["selfiektpFile"].orEmpty().isNotEmpty()) // the selfie, sent by app.ConfirmRegisterAction
        assertEquals(Activity.RESULT_OK, shadowOf(preview).resultCode)
    }

    // Without the forms' data the confirmation sends nothing and shows the default error; cancel
    // only closes it. Both answers are tracked.
    @Test
    fun confirmationWithoutDataSendsNothing() {
        // No login, no intent extras and no earlier forms, so the preview has no registration data
        // to send.
        val preview = Robolectric.buildActivity(PreviewRegisterReksadanaActivity::class.java).setup().get()
        preview.findViewById<Button>(R.id.btn_agree).performClick()
        // Confirming shows the default error as a toast and records the "- yes" event.
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.btn_dialog_1).performClick()
        assertEquals(preview.getString(R.string.default_error_msg), ShadowToast.getTextOfLatestToast())
        assertEquals("submit confirmation register reksadana - yes", AnalyticsManager.instance.moEngageTracking.events.last().first)

        preview.findViewById<Button>(R.id.btn_agree).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // The dialog's second button cancels: the dialog closes and the preview stays open.
        dialog.findViewById<Button>(R.id.btn_dialog_2).performClick()
        assertFalse(dialog.isShowing)
        assertFalse(preview.isFinishing)
        assertEquals("submit confirmation register reksadana - cancel", AnalyticsManager.instance.moEngageTracking.events.last().first)
    }
}
