/*
 * Checks the personal address form against a local backend that has one unverified lender and one
 * verified lender, each used by one test. The first test logs in, stores a full profile through
 * PersonalProfileViewModel and confirms that the address screen cannot be set up. It then saves
 * addresses through PersonalAddressViewModel and reloads the profile after each save to read what
 * the backend kept. The second test shows the backend refusing a verified lender's address.
 */
package app

import android.content.Intent
import android.os.Looper
import app.payment.PersonalProfile
import backend.Backend
import id.melsano.core.utils.preference.PreferenceManager
import o.PersonalProfileViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PersonalAddressActivityTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun pointAtBackend() {
            System.setProperty("melsano.lender.url", Backend.baseUrl("lender"))
            System.setProperty("melsano.newhope.url", Backend.baseUrl("nh"))
            // The unverified lender's addresses are accepted, while the lender added without
            // unverified() is refused with the backend's verified message.
            Backend.state().addLender("citra.apuaddr@example.com", "Password1", "Citra Dewi", "81277770041").unverified()
            Backend.state().addLender("dimas.apuaddr@example.com", "Password1", "Dimas Putra", "81277770042")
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

    private fun logIn(email: String) {
        GlobalContext.get().get<LoginViewModel>().loginNewHope(LoginRequest(email, "Password1", "Pixel", "Android 15", ""))
        waitFor { GlobalContext.get().get<PreferenceManager>().isLogin }
    }

    /**
     * Loads the stored profile and returns the view model only once personalProfile is posted, so
     * callers read the backend's current values.
     */
    private fun loadedAddressForm() = GlobalContext.get().get<PersonalAddressViewModel>().apply {
        loadPersonalProfile()
        waitFor { personalProfile.value != null }
    }

    // The address form fails closed on its integrity check (one field check runs it); its view model
    // saves the addresses as the form would: a separate domicile is kept, a checked box copies the KTP address.
    @Test
    fun addressFormFailsClosedAndItsViewModelSavesTheAddresses() {
        logIn("citra.apuaddr@example.com")
        val profiles = GlobalContext.get().get<PersonalProfileViewModel>()
        // A full profile is stored first, so the address saves below have a profile to update, and
        // the reload can check a field they leave alone, religion 1.
        profiles.submit(PersonalProfile("1991-2-7", "Jl. Melati 1", 3, 4, "40112", 1, 5, 6, "Jl. Melati 1", 3, 4,
            "40112", 1, 5, 7, 8, "Bandung", 1, true, "Cihapit, Bandung", "Cihapit, Bandung", 2, "female"))
        waitFor { profiles.submitSuccess.value == true }

        // Setting up the screen throws, and assertThrows hands back the exception for the
        // stack-trace check.
        val error = assertThrows(RuntimeException::class.java) {
            Robolectric.buildActivity(PersonalAddressActivity::class.java,
                Intent(RuntimeEnvironment.getApplication(), PersonalAddressActivity::class.java)).setup()
        }
        // The failure is traced to its source by a stack frame's class name rather than by its
        // message.
        assertTrue(error.stackTrace.any { it.className.endsWith("SetValidationDecoder") })

        val form = loadedAddressForm()
        // With the fifth argument false, the last three values are stored as a separate domicile.
        form.saveAddress("Jl. Melati 1", "Cihapit, Bandung", "40112", false, "Jl. Kenanga 9", "Sukajadi, Bandung", "40162")
        waitFor { form.saveSuccess.value == true }
        // A fresh load reads the saved state back from the backend rather than from the view model
        // that sent it.
        val separate = loadedAddressForm().personalProfile.value!!
        assertEquals("Jl. Kenanga 9", separate.domicileAddress)
        assertEquals("40162", separate.domicilePostalCode)
        assertEquals(false, separate.sameWithIdentity)
        assertEquals(1, separate.religion)

        val again = loadedAddressForm()
        // With the box checked, the domicile passed here is ignored: the reload expects the KTP
        // street, area and postal code as the domicile.
        again.saveAddress("Jl. Anggrek 4", "Lengkong, Bandung", "40263", true, "Jl. Kenanga 9", "Sukajadi, Bandung", "40162")
        waitFor { again.saveSuccess.value == true }
        val same = loadedAddressForm().personalProfile.value!!
        assertEquals("Jl. Anggrek 4", same.domicileAddress)
        assertEquals("Lengkong, Bandung", same.domicileArea)
        assertEquals("40263", same.domicilePostalCode)
    }

    // A verified lender's address is refused: the form keeps the backend's message and reports no success.
    @Test
    fun verifiedLendersAddressIsRefused() {
        logIn("dimas.apuaddr@example.com")
        val form = loadedAddressForm()
        form.saveAddress("Jl. Dahlia 3", "Coblong, Bandung", "40132", true, "", "", "")
        waitFor { form.error.value != null }
        assertEquals("Data pemberi dana sudah terverifikasi", form.error.value!!.message)
        // On refusal saveSuccess is never posted and stays null.
        assertNull(form.saveSuccess.value)
    }
}
