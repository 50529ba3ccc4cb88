/*
 * Runs the registration through RegisterViewModel alone, with no screen. It registers, sends an
 * SMS code, has a wrong code refused and the right one accepted, and saves the lending preference.
 * It then logs in with the new account through LoginViewModel. Each step waits on the view model's
 * LiveData with await, and Koin is stopped after the test.
 */
package id.melsano.ui.auth.register

import app.LoginRequest
import app.LoginViewModel
import backend.Backend
import core.lib.data.request.OtpRequest
import core.lib.data.request.PreferenceRequest
import core.lib.data.request.RegisterRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class RegisterFlowTest {

    @After
    fun stopDi() = stopKoin()

    /**
     * Polls up to 100 times, idling the main looper and sleeping 50 ms, and returns the first
     * non-null value or a final read.
     */
    private fun <T> await(value: () -> T?): T? {
        repeat(100) { value()?.let { return it }; ShadowLooper.idleMainLooper(); Thread.sleep(50) }
        return value()
    }

    // The three steps against the stand-in: a wrong SMS code is refused, the one sent passes,
    // and the new lender then logs in.
    @Test
    fun registeredLenderVerifiesThePhoneAndLogsIn() {
        System.setProperty("melsano.lender.url", Backend.baseUrl("lender"))
        System.setProperty("melsano.newhope.url", Backend.baseUrl("nh"))
        val vm = GlobalContext.get().get<RegisterViewModel>()
        vm.register(RegisterRequest("registrant@example.com", "Rina", "F", 104, false, "Secret123", "81277770005", 104, ""))
        assertEquals(true, await { vm.registerSuccess.value })
        vm.sendOtp(OtpRequest("81277770005", 104))
        // Waiting for the countdown shows the send went through before the code is read from
        // Backend.
        await { vm.otpCountdown.value }
        val code = Backend.state().smsCodeFor("81277770005")!!
        // Sends whichever of "000000" and "111111" differs from the real code, so this first
        // verify always fails. For example, a real code of "000000" sends "111111".
        vm.verify(if (code == "000000") "111111" else "000000")
        assertEquals(true, await { vm.verifyOtpFailed.value })
        vm.verify(code)
        assertEquals(true, await { vm.verifyOtpSuccess.value })
        // Saving the preference is the last step before the new lender logs in.
        vm.savePreference(PreferenceRequest(1, 3, 104))
        assertEquals(true, await { vm.savePreferenceSuccess.value })

        val login = GlobalContext.get().get<LoginViewModel>()
        login.loginNewHope(LoginRequest("registrant@example.com", "Secret123", "Pixel", "Android 15", ""))
        assertNotNull(await { login.loginResult.value })
    }
}
