/*
 * Exercises the document forms for local and foreign lenders against a local backend, with one
 * unverified lender per test. Photos go through upload: the slot's click starts the upload screen
 * for a result, and the test builds that screen and presses its photo button. The test then hands
 * the screen's result back to the form by hand and waits until the form holds the uploaded URL.
 * Validity is read from the submit button's enabled flag, and the first test also checks the
 * section menu before and after the document is sent.
 */
package app

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import backend.Backend
import id.melsano.R
import id.melsano.core.utils.preference.PreferenceManager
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
class PersonalDocumentActivityTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun pointAtBackend() {
            System.setProperty("melsano.lender.url", Backend.baseUrl("lender"))
            System.setProperty("melsano.newhope.url", Backend.baseUrl("nh"))
            Backend.state().addLender("dina.document@example.com", "Password1", "Dina Lestari", "81255556666").unverified()
            Backend.state().addLender("john.wna@example.com", "Password1", "John Smith", "81255557777").unverified()
            Backend.state().addLender("nina.nonpwp@example.com", "Password1", "Nina Sari", "81255558888").unverified()
        }
    }

    @After
    fun stopDi() = stopKoin()

    private fun logIn(email: String) {
        GlobalContext.get().get<LoginViewModel>().loginNewHope(LoginRequest(email, "Password1", "Pixel", "Android 15", ""))
        waitFor { GlobalContext.get().get<PreferenceManager>().isLogin }
    }

    private fun waitFor(done: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    /** Takes a photo in the upload screen the slot opened and hands its result back to the form. */
    private fun upload(form: Activity, take: View, uploaded: () -> Boolean) {
        // The slot starts the upload screen for a result, and its intent is reused to build that
        // screen.
        take.performClick()
        val started = shadowOf(form).nextStartedActivityForResult
        val camera = Robolectric.buildActivity(FileUploadActivity::class.java, started.intent).setup().get()
        camera.findViewById<Button>(R.id.btn_take_photo).performClick()
        // Lets the photo step post its result before the result is read.
        shadowOf(Looper.getMainLooper()).idle()
        // Robolectric does not route results between separately built activities, so the camera's
        // result is delivered to the form by hand.
        shadowOf(form).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(camera).resultIntent)
        waitFor(uploaded)
        // waitFor does not fail on timeout, so the upload is asserted here.
        assertTrue(uploaded())
    }

    // The section menu's personal-document row opens the form; the KTP photo goes through the backend's
    // reading (which shows the number and name fields), the selfie and NPWP photos are uploaded, and the
    // form is sent only once the numbers are valid; the menu, back again, shows the section complete.
    @Test
    fun documentSentFromTheSectionMenuCompletesItsSection() {
        logIn("dina.document@example.com")
        val menuController = Robolectric.buildActivity(SectionMenuActivity::class.java).setup()
        val menu = menuController.get()
        // The menu loads the document section asynchronously, and its status means nothing until
        // the section has loaded.
        waitFor { menu.personalDocument != null }
        val status = menu.findViewById<TextView>(R.id.text_document)
        assertEquals(menu.getString(R.string.kyc_section_incomplete), status.text.toString())

        menu.findViewById<View>(R.id.ly_document).performClick()
        // The form is built from the intent that the menu row started.
        val form = Robolectric.buildActivity(PersonalDocumentActivity::class.java, shadowOf(menu).nextStartedActivity).setup().get()
        val binding = form.viewBinding
        // The KTP number field stays hidden until a KTP photo has been read.
        assertEquals(View.GONE, binding.fieldKtpId.visibility)
        // The NPWP link explains what an NPWP is.
        binding.tvNpwpInfo.performClick()
        val npwpInfo = Robolectric.buildActivity(NpwpInfoActivity::class.java, shadowOf(form).nextStartedActivity).setup().get()
        // The info screen's content view is a single TextView that holds the explanation.
        assertEquals(form.getString(R.string.kyc_document_npwp_info_text), (npwpInfo.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as TextView).text.toString())
        upload(form, binding.layoutTakeKtp) { form.ktpUrl.isNotEmpty() }
        assertEquals(View.VISIBLE, binding.fieldKtpId.visibility)
        binding.etKtp.setText("3174011234567890")
        binding.etFullname.setText("Dina Lestari")
        upload(form, binding.layoutTakeSelfie) { form.selfieUrl.isNotEmpty() }
        upload(form, binding.layoutTakeNpwp) { form.npwpUrl.isNotEmpty() }
        // The NPWP label shows the NPWP photo.
        binding.labelNpwp.performClick()
        // The photo's URL is handed to the viewer under the data extra.
        assertEquals(form.npwpUrl, shadowOf(form).nextStartedActivity.getStringExtra("data"))
        // A five-digit NPWP keeps submit off and flags the field; the fifteen digits below enable
        // it.
        binding.etNpwp.setText("12345")
        assertFalse(binding.btnSubmit.isEnabled)
        assertTrue(binding.fieldNpwpId.isErrorEnabled)
        binding.etNpwp.setText("123456789012345")
        assertTrue(binding.btnSubmit.isEnabled)

        binding.btnSubmit.performClick()
        waitFor { form.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(form).resultCode)
        // Cycling the menu through pause, stop, restart and resume stands for coming back to it,
        // after which its status is expected to refresh from the backend.
        menuController.pause().stop().restart().resume()
        waitFor { status.text.toString() == menu.getString(R.string.kyc_section_complete) }
        assertEquals(menu.getString(R.string.kyc_section_complete), status.text.toString())
        // The NPWP typed into the form comes back as the document's tax number.
        assertEquals("123456789012345", menu.personalDocument!!.taxNumber)
    }

    // A lender without an NPWP sends the form with no NPWP photo.
    @Test
    fun documentWithoutNpwpNeedsNoNpwpPhoto() {
        logIn("nina.nonpwp@example.com")
        val form = Robolectric.buildActivity(PersonalDocumentActivity::class.java).setup().get()
        val binding = form.viewBinding
        upload(form, binding.layoutTakeKtp) { form.ktpUrl.isNotEmpty() }
        binding.etKtp.setText("3174011234567891")
        binding.etFullname.setText("Nina Sari")
        upload(form, binding.layoutTakeSelfie) { form.selfieUrl.isNotEmpty() }
        // With the KTP and selfie uploaded but no NPWP photo, submit stays off until the no-NPWP
        // box is checked.
        assertFalse(binding.btnSubmit.isEnabled)
        binding.cbNoNpwp.isChecked = true
        assertTrue(binding.btnSubmit.isEnabled)
    }

    // The foreign lender's form needs the passport, name, selfie and employment letter, and for a DGT-1
    // its number and form; a retaken photo makes it invalid again; once sent it closes with the document.
    @Test
    fun foreignLendersDocumentWithDgt1IsSent() {
        logIn("john.wna@example.com")
        val form = Robolectric.buildActivity(PersonalDocumentWnaActivity::class.java).setup().get()
        val binding = form.viewBinding
        binding.etPassport.setText("X1234567")
        binding.etFullname.setText("John Smith")
        upload(form, binding.layoutTakePassport) { form.passportPhoto.isNotEmpty() }
        upload(form, binding.layoutTakeSelfie) { form.selfiePhoto.isNotEmpty() }
        upload(form, binding.layoutTakeEmploymentLetter) { form.employmentLetterPhoto.isNotEmpty() }
        // Passport, name, selfie and employment letter alone make the form valid.
        assertTrue(binding.submitButton.isEnabled)
        // Choosing DGT-1 makes its number and photo required, so submit is off until both are
        // given.
        binding.rbDgt1.isChecked = true
        assertFalse(binding.submitButton.isEnabled)
        binding.etDgt1.setText("DGT1-2024-00001")
        upload(form, binding.layoutTakeDgt1) { form.dgt1Photo.isNotEmpty() }
        assertTrue(binding.submitButton.isEnabled)
        // Retaking the selfie drops the uploaded one, so the form stays invalid until a new photo
        // is uploaded.
        binding.tvRetakeSelfie.performClick()
        assertFalse(binding.submitButton.isEnabled)
        upload(form, binding.layoutTakeSelfie) { form.selfiePhoto.isNotEmpty() }

        binding.submitButton.performClick()
        waitFor { form.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(form).resultCode)
        // With DGT-1 chosen, the returned document carries tax type 2.
        assertEquals(2, (shadowOf(form).resultIntent.getParcelableExtra<app.payment.PersonalDocumentModel>("personal_document"))!!.taxType)
    }
}
