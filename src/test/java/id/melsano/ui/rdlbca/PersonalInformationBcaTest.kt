/*
 * Follows the BCA personal section from the section menu through the form and back to the menu.
 * Each screen the form starts for a result is answered through answer with the data a dropdown,
 * selfie or signature screen would return, so none of those screens runs. After submit, the test
 * checks that the form finished with RESULT_OK and reads the saved section through the API. It
 * then hands the menu the form's result and waits for the menu's view model to mark the section
 * complete.
 */
package id.melsano.ui.rdlbca

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import app.LoginRequest
import app.LoginViewModel
import backend.Backend
import id.melsano.api.NewHopeApiService
import id.melsano.core.utils.preference.PreferenceManager
import id.melsano.ui.common.GeneralDropDownActivity
import id.melsano.ui.marketplace.register.CreateSignatureActivity
import id.melsano.ui.selfie.SelfieActivity
import kotlinx.coroutines.runBlocking
import o.PersonalInformationActivity
import o.SectionMenuBcaActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import retrofit2.Retrofit
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PersonalInformationBcaTest {

    companion object {
        private const val EMAIL = "bca.pribadi@example.com"

        @JvmStatic
        @BeforeClass
        fun pointAtBackend() {
            System.setProperty("melsano.lender.url", Backend.baseUrl("lender"))
            System.setProperty("melsano.newhope.url", Backend.baseUrl("nh"))
            Backend.state().addLender(EMAIL, "Password1", "Rina Bca", "81255500094")
            // Marital id 2 named Kawin and country 9102 named Bcaland are the values the saved
            // section is checked against.
            Backend.state().addBcaMaritalStatus("2", "Kawin")
            Backend.state().addCountry(9102, "BC", "Bcaland", "+9102")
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

    /**
     * Pops the latest activity started for a result, asserts it targets the expected screen, and
     * returns RESULT_OK with the given data under that same intent. Each call uses up one request,
     * so each call must follow the click that made it.
     */
    private fun answer(activity: Activity, expected: Class<*>, data: Intent) {
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(expected.name, request.intent.component!!.className)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, data)
    }

    // The section menu opens the personal form; the lender picks the marital status and country
    // the server offers, takes the KTP selfie and the signature (each uploaded as it is taken), and
    // saves: the server keeps the section and the menu, told the form saved, finds it complete.
    @Test
    fun personalSectionIsFilledFromTheMenuAndSaved() {
        GlobalContext.get().get<LoginViewModel>().loginNewHope(LoginRequest(EMAIL, "Password1", "Pixel", "Android 15", ""))
        waitFor { GlobalContext.get().get<PreferenceManager>().isLogin }
        val menu = Robolectric.buildActivity(SectionMenuBcaActivity::class.java).setup().get()
        // The menu is clicked only after it has loaded its personalInformation.
        waitFor { menu.personalInformation != null }
        menu.binding.menuPersonalInformation.performClick()
        val opened = shadowOf(menu).nextStartedActivityForResult.intent
        assertEquals(PersonalInformationActivity::class.java.name, opened.component!!.className)

        val form = Robolectric.buildActivity(PersonalInformationActivity::class.java, opened).setup().get()
        // The dropdown answers below match by name, so the form must already hold the server's
        // marital statuses and a country named Bcaland.
        waitFor { form.maritalStatusAdapter.isNotEmpty() && form.countries.any { it.countryName == "Bcaland" } }
        form.binding.fullName.setText("Rina Bca")
        form.binding.identityNumber.setText("3171000000000002")
        form.binding.motherMaidenName.setText("Siti")
        form.binding.maritalStatus.performClick()
        // The dropdown returns the chosen label under activity_result. The saved section later
        // shows it stored as id 2.
        answer(form, GeneralDropDownActivity::class.java, Intent().putExtra("activity_result", "Kawin"))
        form.binding.countryOfBirth.performClick()
        answer(form, GeneralDropDownActivity::class.java, Intent().putExtra("activity_result", "Bcaland"))
        // All text fields and both dropdowns are filled, yet submit stays disabled until the KTP
        // selfie and the signature exist.
        assertFalse(form.binding.submitButton.isEnabled)

        // A three-byte temp file is enough for the upload; no test checks its content.
        val selfie = File.createTempFile("selfie", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        form.binding.layoutTakeKtp.performClick()
        // The selfie screen returns a URI string. ktpImagePath fills only once the form has
        // handled it, so the test waits for that.
        answer(form, SelfieActivity::class.java, Intent().putExtra("uri", Uri.fromFile(selfie).toString()))
        waitFor { form.ktpImagePath.isNotEmpty() }
        form.binding.layoutTakeSignature.performClick()
        // The signature comes back as a Base64 string under signature_data.
        answer(form, CreateSignatureActivity::class.java, Intent().putExtra("signature_data", "c2lnbg=="))
        waitFor { form.binding.submitButton.isEnabled }
        assertTrue(form.binding.submitButton.isEnabled)

        form.binding.submitButton.performClick()
        // Submit saves and then finishes the form, so isFinishing marks the end of the save.
        waitFor { form.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(form).resultCode)
        val api = GlobalContext.get().get<Retrofit>(named("new_hope_retrofit")).create(NewHopeApiService::class.java)
        val saved = runBlocking { api.getRdlBcaPersonalInformation() }.body()!!.data!!
        assertEquals(listOf("Rina Bca", "2", "Kawin", 9102), listOf(saved.fullName, saved.maritalStatusId, saved.maritalStatusName, saved.countryOfBirthId))
        assertTrue(saved.selfieWithKtpFile!!.startsWith("oss://backend/") && saved.signatureFile!!.startsWith("oss://backend/"))

        // The menu gets the form's RESULT_OK by hand, under the intent it started, because the two
        // activities were built separately.
        shadowOf(menu).receiveResult(opened, Activity.RESULT_OK, null)
        waitFor { menu.viewModel.personalInfoComplete.value == true }
        assertEquals(true, menu.viewModel.personalInfoComplete.value)
    }
}
