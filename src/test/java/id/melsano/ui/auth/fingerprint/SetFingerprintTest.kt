/*
 * Drives the fingerprint log-in set-up end to end under Robolectric. A lender is logged in through
 * LoginViewModel, and the account settings switch opens SetFingerprintActivity. A sensor success
 * is then fed straight into the screen's prompt callback. The assertions read the shared
 * PreferenceManager from the Koin container to check that the fingerprint flag is set and that the
 * stored credential, decrypted with RSA, equals the one Backend holds for the lender. Koin is
 * stopped after each test so the next one starts a fresh container.
 */
package id.melsano.ui.auth.fingerprint

import android.widget.CompoundButton
import androidx.biometric.BiometricPrompt
import app.LoginRequest
import app.LoginViewModel
import backend.Backend
import id.melsano.MainActivity
import id.melsano.R
import id.melsano.core.utils.RSA
import id.melsano.core.utils.preference.PreferenceManager
import id.melsano.ui.profile.settingaccount.SettingAccountActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SetFingerprintTest {

    @After
    fun stopDi() = stopKoin()

    /**
     * Polls up to 100 times, idling the main looper and sleeping 50 ms between tries, so it waits
     * about 5 s. It returns the first non-null value, or a last read that may still be null.
     */
    private fun <T> await(value: () -> T?): T? {
        repeat(100) { value()?.let { return it }; ShadowLooper.idleMainLooper(); Thread.sleep(50) }
        return value()
    }

    // Turning the fingerprint log-in on in the account settings without a stored credential opens
    // the fingerprint screen; once the sensor accepts the finger, the server's credential is kept
    // (encrypted) and the main screen opens.
    @Test
    fun accountSettingsSetTheFingerprintLogIn() {
        // These system properties point the app's two base URLs at Backend before any request is
        // made.
        System.setProperty("melsano.lender.url", Backend.baseUrl("lender"))
        System.setProperty("melsano.newhope.url", Backend.baseUrl("nh"))
        Backend.state().addLender("fajar.finger@example.com", "Secret123", "Fajar", "81277770021")
        val login = GlobalContext.get().get<LoginViewModel>()
        login.loginNewHope(LoginRequest("fajar.finger@example.com", "Secret123", "Pixel", "Android 15", ""))
        assertNotNull(await { login.loginResult.value })

        val settings = Robolectric.buildActivity(SettingAccountActivity::class.java).setup().get()
        settings.findViewById<CompoundButton>(R.id.switch_fingerprint).isChecked = true
        val offer = shadowOf(settings).nextStartedActivity
        assertEquals(SetFingerprintActivity::class.java.name, offer.component!!.className)

        val screen = Robolectric.buildActivity(SetFingerprintActivity::class.java, offer).setup().get()
        // The result's constructor is reached by reflection and made accessible, with a null
        // CryptoObject. Invoking the callback with it skips showing a real prompt.
        val sensorResult = BiometricPrompt.AuthenticationResult::class.java
            .getDeclaredConstructor(BiometricPrompt.CryptoObject::class.java, Int::class.javaPrimitiveType)
            .apply { isAccessible = true }.newInstance(null, 2)
        screen.FingerprintPromptCallback().invoke(sensorResult)

        val prefs = GlobalContext.get().get<PreferenceManager>()
        // The main screen's intent is polled rather than read once, since it is started only after
        // the credential comes back.
        assertEquals(MainActivity::class.java.name, await { shadowOf(screen).nextStartedActivity }!!.component!!.className)
        assertTrue(prefs.setFingerprint)
        assertEquals(Backend.state().fingerprintCredentialOf("fajar.finger@example.com"), RSA(prefs).decrypt(prefs.credential))
    }
}
