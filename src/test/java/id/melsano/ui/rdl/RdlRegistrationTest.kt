package id.melsano.ui.rdl

import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import app.LoginRequest
import app.LoginViewModel
import app.network.RegisterRdlRequest
import backend.Backend
import id.melsano.R
import id.melsano.core.utils.preference.PreferenceManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class RdlRegistrationTest {

    companion object {
        private const val EMAIL = "rdl.daftar@example.com"
        private var bankId = 0

        @JvmStatic
        @BeforeClass
        fun pointAtBackend() {
            System.setProperty("melsano.lender.url", Backend.baseUrl("lender"))
            System.setProperty("melsano.newhope.url", Backend.baseUrl("nh"))
            Backend.state().addLender(EMAIL, "Password1", "Dewi Rdl", "81255500011")
            bankId = Backend.state().addBank("danamon", "Danamon", "7915").addSavingType("Tabungan Danamon Lebih", true).id
            Backend.state().addCountry(104, "ID", "Indonesia", "+62")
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

    // The RDL onboarding's register button asks the server whether the lender may register and
    // opens the form; the form's preview sends the registration, which opens the SMS-code screen:
    // a wrong code is refused, the code the server sent opens the account (success dialog).
    @Test
    fun registrationReachesTheSmsCodeAndOpensTheAccount() {
        GlobalContext.get().get<LoginViewModel>().loginNewHope(LoginRequest(EMAIL, "Password1", "Pixel", "Android 15", ""))
        waitFor { GlobalContext.get().get<PreferenceManager>().isLogin }

        val info = Robolectric.buildActivity(RdlInfoActivity::class.java).setup().get()
        info.findViewById<Button>(R.id.btn_register).performClick()
        waitFor { shadowOf(info).peekNextStartedActivity() != null }
        assertEquals(RegistrationRdlActivity::class.java.name, shadowOf(info).nextStartedActivity.component!!.className)

        // Sent as the form sends it.
        val request = RegisterRdlRequest(bankId, "0011223344", "3174000011112222", "104", "81255500011")
        val preview = Robolectric.buildActivity(PreviewRegistrationRdlActivity::class.java, Intent(RuntimeEnvironment.getApplication(), PreviewRegistrationRdlActivity::class.java)
            .putExtra("data_rdl", request).putExtra("bank_name", "Danamon").putExtra("phone_prefix", "+62")
            .putExtra("saving_type", "Tabungan Danamon Lebih")).setup().get()
        assertEquals("+6281255500011", preview.findViewById<TextView>(R.id.tv_phone_number).text.toString())
        preview.findViewById<Button>(R.id.btn_register).performClick()
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.btn_dialog_1).performClick()
        waitFor { shadowOf(preview).peekNextStartedActivity() != null }
        val toOtp = shadowOf(preview).nextStartedActivity
        assertEquals(ConfirmOtpRdlActivity::class.java.name, toOtp.component!!.className)

        val otp = Robolectric.buildActivity(ConfirmOtpRdlActivity::class.java, toOtp).setup().get()
        assertEquals("81255500011", otp.findViewById<EditText>(R.id.edt_phone_number_otp).text.toString())
        val code = Backend.state().rdlCodeFor(EMAIL)!!
        otp.findViewById<EditText>(R.id.et_otp).setText(code.reversed().let { if (it == code) "99999999" else it })
        waitFor { otp.findViewById<EditText>(R.id.et_otp).text.isEmpty() }
        assertEquals(code, Backend.state().rdlCodeFor(EMAIL))

        otp.findViewById<EditText>(R.id.et_otp).setText(code)
        waitFor { Backend.state().rdlCodeFor(EMAIL) == null && ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(otp.getString(R.string.dialog_success_registration_title), dialog.findViewById<TextView>(R.id.tv_dialog_title).text.toString())
        assertNull(Backend.state().rdlCodeFor(EMAIL))
    }
}
