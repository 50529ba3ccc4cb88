package id.melsano.ui.auth.register

import android.app.Application
import android.content.Context
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.ViewFlipper
import app.melsano.feature.viewModelModule
import backend.Backend
import id.melsano.R
import id.melsano.core.utils.preference.PreferenceManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RegisterActivityTest {

    @Before
    fun startDi() {
        Backend.start()
        val context = RuntimeEnvironment.getApplication()
        startKoin {
            modules(viewModelModule, module {
                single { PreferenceManager(context.getSharedPreferences("test", Context.MODE_PRIVATE)) }
                single(named("lender_retrofit")) {
                    Retrofit.Builder().baseUrl(Backend.baseUrl("lender")).addConverterFactory(GsonConverterFactory.create()).build()
                }
            })
        }
    }

    @After
    fun stopDi() = stopKoin()

    // Opened as the on-boarding's register button opens it: the first step, whose button waits
    // for name, phone, e-mail and password.
    @Test
    fun firstStepButtonWaitsForTheFourRequiredFields() {
        val activity = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        assertEquals("Registration", activity.findViewById<TextView>(R.id.toolbar_title_center_without_icon).text.toString())
        assertEquals(0, activity.findViewById<ViewFlipper>(R.id.view_flipper).displayedChild)
        val button = activity.findViewById<Button>(R.id.btn_register)
        activity.findViewById<EditText>(R.id.edt_full_name).setText("Sari")
        activity.findViewById<EditText>(R.id.edt_phone_number).setText("81234567")
        activity.findViewById<EditText>(R.id.edt_email).setText("sari@example.com")
        assertFalse(button.isEnabled)
        activity.findViewById<EditText>(R.id.edt_pass).setText("   ")
        assertFalse(button.isEnabled)
        activity.findViewById<EditText>(R.id.edt_pass).setText("Secret123")
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        assertTrue(button.isEnabled)
    }

    // Re-entered at the SMS step: the OTP page shows with the phone code stored by the picker,
    // and the code field stays closed until a code is sent.
    @Test
    fun smsStepReentryShowsTheStoredPhoneCode() {
        val context = RuntimeEnvironment.getApplication()
        PreferenceManager(context.getSharedPreferences("test", Context.MODE_PRIVATE)).prefixNationality = "+65"
        val intent = android.content.Intent(context, RegisterActivity::class.java).putExtra("register_status", "Verifikasi SMS")
        val activity = Robolectric.buildActivity(RegisterActivity::class.java, intent).setup().get()
        assertEquals(1, activity.findViewById<ViewFlipper>(R.id.view_flipper).displayedChild)
        assertEquals("+65", activity.findViewById<TextView>(R.id.tv_code_phone_number_otp).text.toString())
        assertFalse(activity.findViewById<EditText>(R.id.et_otp).isEnabled)
    }
}
