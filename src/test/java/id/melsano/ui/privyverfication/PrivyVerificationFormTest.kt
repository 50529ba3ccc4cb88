/*
 * Drives the re-verification flow against the test backend. A lender whose verification was
 * rejected logs in, and the rejection is fetched through the API service and handed to the info
 * screen, whose button starts the form. Each next screen is built from the intent recorded by
 * shadowOf, so extras pass along as the app sends them. The test retakes both documents, confirms
 * the send, hands the result screen's code back to the form, and then checks through the API that
 * the rejection is gone.
 */
package id.melsano.ui.privyverfication

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.TextView
import app.LoginRequest
import app.LoginViewModel
import app.PrivyFormResultActivity
import app.PrivyInfoReverifyActivity
import app.PrivyRejectReasonActivity
import app.PrivyVerificationFormActivity
import backend.Backend
import id.melsano.R
import id.melsano.api.NewHopeApiService
import id.melsano.ui.takePhotoThroughUpload
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import retrofit2.Retrofit

@RunWith(RobolectricTestRunner::class)
class PrivyVerificationFormTest {

    companion object {
        private const val EMAIL = "privy.form@example.com"

        @JvmStatic
        @BeforeClass
        fun pointAtBackend() {
            // Set once in @BeforeClass, so both base URLs point at Backend before any test of the
            // class runs.
            System.setProperty("melsano.lender.url", Backend.baseUrl("lender"))
            System.setProperty("melsano.newhope.url", Backend.baseUrl("nh"))
            // The lender is created already carrying a rejected verification, with the reason that
            // the reason screen is later expected to show.
            Backend.state().addLender(EMAIL, "Password1", "Privy Rejected", "81277700071")
                .rejectPrivy("Foto KTP tidak terbaca", true, false, 0)
        }
    }

    /**
     * Stopping Koin after each test lets the next test's application start it again; starting it
     * while it still runs would throw.
     */
    @After
    fun stopDi() = stopKoin()

    /**
     * Polls up to 100 times, idling the main looper before each check and sleeping 50 ms after a
     * miss. It gives up silently after about five seconds, leaving the following assertion to
     * fail.
     */
    private fun waitFor(done: () -> Boolean) {
        repeat(100) {
            ShadowLooper.idleMainLooper()
            if (done()) return
            Thread.sleep(50)
        }
    }


    // From the info screen, the rejected KTP and family card are retaken and uploaded; only then can the form be sent,
    // which clears the rejection at the backend and opens the result screen.
    @Test
    fun retakenDocumentsAreUploadedAndSent() {
        val login = GlobalContext.get().get<LoginViewModel>()
        login.loginNewHope(LoginRequest(EMAIL, "Password1", "Pixel", "Android 15", ""))
        waitFor { login.loginResult.value != null }
        val api = GlobalContext.get().get<Retrofit>(named("new_hope_retrofit")).create(NewHopeApiService::class.java)
        // The rejection is read straight from the API, through the Retrofit instance Koin holds
        // under that name, and handed to the info screen as the extra it reads.
        val rejection = runBlocking { api.getPrivyInvalidReason() }.body()!!.data!!

        // The info screen opens the form from the home page.
        val info = Robolectric.buildActivity(PrivyInfoReverifyActivity::class.java,
            Intent().putExtra("privy_invalid_data", rejection).putExtra("page_source", "home_page")).setup().get()
        info.findViewById<Button>(R.id.btn_action).performClick()
        val intent = shadowOf(info).nextStartedActivityForResult.intent
        assertEquals(PrivyVerificationFormActivity::class.java.name, intent.component!!.className)
        val form = Robolectric.buildActivity(PrivyVerificationFormActivity::class.java, intent).setup().get()
        val binding = form.viewBinding
        assertEquals(View.VISIBLE, binding.layoutKtp.visibility)
        assertEquals(View.GONE, binding.layoutSelfie.visibility)
        assertEquals(View.VISIBLE, binding.layoutDocument1.visibility)
        assertFalse(binding.btnSubmit.isEnabled)
        // The rejection's reason opens on its own screen.
        binding.tvRejectReason.performClick()
        val reason = Robolectric.buildActivity(PrivyRejectReasonActivity::class.java, shadowOf(form).nextStartedActivityForResult.intent).setup().get()
        assertEquals("Foto KTP tidak terbaca", reason.findViewById<TextView>(R.id.tv_reason).text.toString())

        // One upload is not enough; submit turns on only once the first-document section also has
        // a photo.
        takePhotoThroughUpload(form, binding.layoutTakeKtp, binding.layoutShowKtp)
        assertFalse(binding.btnSubmit.isEnabled)
        takePhotoThroughUpload(form, binding.layoutTakeDocument1, binding.layoutShowDocument1)
        assertTrue(binding.btnSubmit.isEnabled)

        binding.btnSubmit.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Sending goes to the backend asynchronously, so the test polls until the form records the
        // result screen's start.
        waitFor { shadowOf(form).peekNextStartedActivityForResult() != null }
        val sent = shadowOf(form).nextStartedActivityForResult.intent
        assertEquals(PrivyFormResultActivity::class.java.name, sent.component!!.className)
        // The result screen's button closes it and the form with it.
        val result = Robolectric.buildActivity(PrivyFormResultActivity::class.java, sent).setup().get()
        result.findViewById<Button>(R.id.btn_action).performClick()
        // Robolectric does not deliver results by itself; handing the result screen's code back is
        // what makes the form finish.
        shadowOf(form).receiveResult(sent, shadowOf(result).resultCode, null)
        assertTrue(form.isFinishing)
        // data is null once the backend has cleared the rejection, so this second fetch shows that
        // the send reached it.
        assertNull(runBlocking { api.getPrivyInvalidReason() }.body()!!.data)
    }
}
