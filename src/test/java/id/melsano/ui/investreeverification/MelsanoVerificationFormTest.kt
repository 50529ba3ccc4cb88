package id.melsano.ui.investreeverification

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.KeyCharacterMap
import android.view.View
import android.widget.Button
import app.LoginRequest
import app.LoginViewModel
import app.MelsanoVerificationFormActivity
import app.PrivyFormResultActivity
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
class MelsanoVerificationFormTest {

    companion object {
        private const val EMAIL = "melsano.form@example.com"

        @JvmStatic
        @BeforeClass
        fun pointAtBackend() {
            System.setProperty("melsano.lender.url", Backend.baseUrl("lender"))
            System.setProperty("melsano.newhope.url", Backend.baseUrl("nh"))
            Backend.state().addLender(EMAIL, "Password1", "Docs Rejected", "81277700072").rejectDocuments("NPWP tidak terbaca", 4, 44)
        }
    }

    @After
    fun stopDi() = stopKoin()

    private fun waitFor(done: () -> Boolean) {
        repeat(100) {
            ShadowLooper.idleMainLooper()
            if (done()) return
            Thread.sleep(50)
        }
    }


    // From the info screen: the rejected NPWP and DGT-1 need new files and their numbers (the NPWP's 15 digits or more) before the form can go out; sent, it
    // clears the rejection at the backend and opens the result screen.
    @Test
    fun npwpIsUploadedAgainAndSent() {
        val login = GlobalContext.get().get<LoginViewModel>()
        login.loginNewHope(LoginRequest(EMAIL, "Password1", "Pixel", "Android 15", ""))
        waitFor { login.loginResult.value != null }
        val api = GlobalContext.get().get<Retrofit>(named("new_hope_retrofit")).create(NewHopeApiService::class.java)
        val rejection = runBlocking { api.getMelsanoInvalidReason() }.body()!!.data!!

        // The info screen opens the form from the home page.
        val info = Robolectric.buildActivity(MelsanoInfoReverifyActivity::class.java,
            Intent().putExtra("melsano_invalid_data", rejection).putExtra("page_source", "home_page")).setup().get()
        info.findViewById<Button>(R.id.btn_action).performClick()
        val intent = shadowOf(info).nextStartedActivityForResult.intent
        assertEquals(MelsanoVerificationFormActivity::class.java.name, intent.component!!.className)
        val form = Robolectric.buildActivity(MelsanoVerificationFormActivity::class.java, intent).setup().get()
        val binding = form.binding
        ShadowLooper.idleMainLooper()
        assertEquals(View.VISIBLE, binding.layoutDocumentNpwp.visibility)
        assertEquals(View.VISIBLE, binding.layoutDocumentDgt1.visibility)
        assertEquals(View.GONE, binding.layoutDocumentKk.visibility)
        // The rejected documents come without a file (an empty url): no slot counts as filled or loads an image.
        assertFalse(form.isNpwpUrlFilled || form.isDgt1UrlFilled)
        assertNull(binding.imvFileNameNpwp.drawable)
        assertFalse(binding.btnSubmit.isEnabled)

        takePhotoThroughUpload(form, binding.layoutTakeNpwp, binding.layoutShowNpwp)

        // The DGT-1 as well: its form number is typed on the keyboard, letters and slashes included.
        takePhotoThroughUpload(form, binding.layoutTakeDgt1, binding.layoutShowDgt1)
        binding.etDgt1Number.requestFocus()
        KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents("SKD/2024/17".toCharArray())!!.forEach { binding.etDgt1Number.dispatchKeyEvent(it) }
        assertEquals("SKD/2024/17", binding.etDgt1Number.text.toString())

        binding.etNpwpNumber.setText("12.345.678")
        assertFalse(binding.btnSubmit.isEnabled)
        binding.etNpwpNumber.setText("12.345.678.9-012.345")
        assertTrue(binding.btnSubmit.isEnabled)
        // The 16-digit NPWP passes the form's rule (15 digits or more) and the backend's.
        binding.etNpwpNumber.setText("3171234567890123")
        assertTrue(binding.btnSubmit.isEnabled)

        binding.btnSubmit.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { shadowOf(form).peekNextStartedActivityForResult() != null }
        assertEquals(PrivyFormResultActivity::class.java.name, shadowOf(form).nextStartedActivityForResult.intent.component!!.className)
        assertNull(runBlocking { api.getMelsanoInvalidReason() }.body()!!.data)
    }
}
