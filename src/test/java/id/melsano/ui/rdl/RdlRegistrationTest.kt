/*
 * Exercises the RDL screens against the test backend, with each test using its own lender so that
 * one test's account, codes and attempts do not reach another. The @BeforeClass step sets up the
 * lenders, a bank with one saving type, a country and a loan, and opens accounts with given
 * balances for three of the lenders. Screens are built from intents recorded by shadowOf or
 * assembled with the extras they read, and SMS codes are read from Backend.state(). Some steps
 * call the backend directly with OkHttp and the login's access token, registering, verifying or
 * checking balances without the screens.
 */
package id.melsano.ui.rdl

import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.app.Activity
import app.LoginRequest
import app.LoginViewModel
import app.network.RegisterRdlRequest
import backend.Backend
import id.melsano.R
import id.melsano.core.utils.preference.PreferenceManager
import id.melsano.model.response.RdlInformationResponse
import app.network.FundingRequest
import id.melsano.ui.marketplace.loan.funding.FundingSuccessActivity
import id.melsano.ui.poa.POAActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import kotlinx.coroutines.runBlocking
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class RdlRegistrationTest {

    companion object {
        /**
         * Registers through the screens; has no account at the start.
         */
        private const val EMAIL = "rdl.daftar@example.com"
        /**
         * Gets its account through direct API calls in the balance test.
         */
        private const val HOLDER = "rdl.saldo@example.com"
        /**
         * Opens with an account holding 3,000,000, enough for the 1,000,000 funding.
         */
        private const val FUNDER = "rdl.dana@example.com"
        /**
         * Has no account; its four direct registrations use up the attempts.
         */
        private const val RETRIER = "rdl.ulang@example.com"
        /**
         * Has an account for the balance check whose code resends reach the limit.
         */
        private const val LIMITED = "rdl.batas@example.com"
        /**
         * Has an account with a zero balance, closed by the unregister test.
         */
        private const val CLOSER = "rdl.tutup@example.com"
        /**
         * Shared with the funding test, which checks its available amount after funding.
         */
        private lateinit var loan: backend.BackendState.Loan
        /**
         * Id of the bank created below; every registration, balance check and account in these
         * tests uses it.
         */
        private var bankId = 0

        @JvmStatic
        @BeforeClass
        fun pointAtBackend() {
            System.setProperty("melsano.lender.url", Backend.baseUrl("lender"))
            System.setProperty("melsano.newhope.url", Backend.baseUrl("nh"))
            Backend.state().addLender(EMAIL, "Password1", "Dewi Rdl", "81255500011")
            Backend.state().addLender(HOLDER, "Password1", "Budi Rdl", "81255500012")
            // One saving type only, so the registration test can expect exactly that list.
            bankId = Backend.state().addBank("danamon", "Danamon", "7915").addSavingType("Tabungan Danamon Lebih", true).id
            // The requests send "104" as phoneCode, matching this country's id.
            Backend.state().addCountry(104, "ID", "Indonesia", "+62")
            Backend.state().addLender(FUNDER, "Password1", "Citra Rdl", "81255500013")
            Backend.state().addLender(RETRIER, "Password1", "Eko Rdl", "81255500014")
            Backend.state().openRdl(FUNDER, bankId, "7788", 3_000_000L)
            Backend.state().addLender(LIMITED, "Password1", "Fajar Rdl", "81255500015")
            Backend.state().openRdl(LIMITED, bankId, "7799", 300_000L)
            Backend.state().addLender(CLOSER, "Password1", "Gita Rdl", "81255500016")
            Backend.state().openRdl(CLOSER, bankId, "7711", 0L)
            // The funding test expects 19,000,000 available after funding 1,000,000, so the loan
            // starts with 20,000,000 open.
            loan = Backend.state().addLoan("PT Rdl", "A", 12, 20_000_000L, 6, "month", "Invoice Financing", "Retail")
        }
    }

    @After
    fun stopDi() = stopKoin()

    /**
     * Same polling as elsewhere: idle, check, sleep 50 ms, up to 100 times, then return without
     * failing.
     */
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
        // Waits on the stored isLogin flag, since this test does not read the login result.
        waitFor { GlobalContext.get().get<PreferenceManager>().isLogin }

        val info = Robolectric.buildActivity(RdlInfoActivity::class.java).setup().get()
        info.findViewById<Button>(R.id.btn_register).performClick()
        // The register button first waits for the server's answer, so the test polls for the
        // form's start.
        waitFor { shadowOf(info).peekNextStartedActivity() != null }
        assertEquals(RegistrationRdlActivity::class.java.name, shadowOf(info).nextStartedActivity.component!!.className)
        // The form's saving types of a bank, as its view model loads them.
        val form = GlobalContext.get().get<RegistrationRdlViewModel>()
        // getListSavingType suspends, so runBlocking returns only after savingTypeList has been
        // set.
        runBlocking { form.getListSavingType(bankId) }
        assertEquals(listOf("Tabungan Danamon Lebih"), form.savingTypeList.value!!.map { it.name })

        // Sent as the form sends it.
        val request = RegisterRdlRequest(bankId, "0011223344", "3174000011112222", "104", "81255500011")
        val preview = Robolectric.buildActivity(PreviewRegistrationRdlActivity::class.java, Intent(RuntimeEnvironment.getApplication(), PreviewRegistrationRdlActivity::class.java)
            .putExtra("data_rdl", request).putExtra("bank_name", "Danamon").putExtra("phone_prefix", "+62")
            .putExtra("saving_type", "Tabungan Danamon Lebih")).setup().get()
        // The preview joins the phone_prefix extra and the number: +62 and 81255500011 give
        // +6281255500011.
        assertEquals("+6281255500011", preview.findViewById<TextView>(R.id.tv_phone_number).text.toString())
        preview.findViewById<Button>(R.id.btn_register).performClick()
        // Registering first asks for confirmation; btn_dialog_1 confirms and sends the
        // registration.
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.btn_dialog_1).performClick()
        waitFor { shadowOf(preview).peekNextStartedActivity() != null }
        val toOtp = shadowOf(preview).nextStartedActivity
        assertEquals(ConfirmOtpRdlActivity::class.java.name, toOtp.component!!.className)

        val otp = Robolectric.buildActivity(ConfirmOtpRdlActivity::class.java, toOtp).setup().get()
        // The code screen receives the number without its prefix.
        assertEquals("81255500011", otp.findViewById<EditText>(R.id.edt_phone_number_otp).text.toString())
        val code = Backend.state().rdlCodeFor(EMAIL)!!
        // A wrong code: the reversed code, or a fixed one when reversing gives the same digits.
        otp.findViewById<EditText>(R.id.et_otp).setText(code.reversed().let { if (it == code) "99999999" else it })
        // A refused code clears the field, which marks that the server's answer has arrived.
        waitFor { otp.findViewById<EditText>(R.id.et_otp).text.isEmpty() }
        // The wrong code leaves the issued code pending at the backend.
        assertEquals(code, Backend.state().rdlCodeFor(EMAIL))

        // Remembered so the wait below can tell the new success dialog from an older one.
        val previewDialog = ShadowDialog.getLatestDialog()
        otp.findViewById<EditText>(R.id.et_otp).setText(code)
        waitFor { ShadowDialog.getLatestDialog().let { it != previewDialog && it?.isShowing == true } }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(otp.getString(R.string.dialog_success_registration_title), dialog.findViewById<TextView>(R.id.tv_dialog_title).text.toString())
        // The right code is used up, so the backend no longer holds one.
        assertNull(Backend.state().rdlCodeFor(EMAIL))
    }

    /**
     * Sends a JSON POST to the nh base URL with the raw token as Authorization and returns the
     * body text; use closes the response.
     */
    private fun post(path: String, token: String, body: String) = OkHttpClient().newCall(
        Request.Builder().url(Backend.baseUrl("nh") + path).header("Authorization", token)
            .post(body.toRequestBody("application/json".toMediaType())).build()
    ).execute().use { it.body!!.string() }

    // The RDL profile's balance update asks the bank for a check, confirmed with the SMS code on
    // the code screen, which hands the balance back to the profile.
    @Test
    fun balanceUpdateIsConfirmedWithTheSmsCode() {
        val login = GlobalContext.get().get<LoginViewModel>()
        login.loginNewHope(LoginRequest(HOLDER, "Password1", "Pixel", "Android 15", ""))
        waitFor { login.loginResult.value != null }
        val token = login.loginResult.value!!.accessToken!!
        // Registers an account directly; a regex cuts the answer's registrationId out for the
        // verify call.
        val answer = post("frontoffice/lender/rekening-dana-lender/account/registration", token,
            "{\"bankId\":$bankId,\"accountNumber\":\"5566\",\"idCardNumber\":\"3174\",\"phoneCode\":\"104\",\"phoneNumber\":\"81255500012\"}")
        val registrationId = Regex("\"registrationId\":\"([^\"]+)\"").find(answer)!!.groupValues[1]
        // Verifying with the issued code opens the account, so the holder has one to check.
        post("frontoffice/lender/rekening-dana-lender/account/verify", token,
            "{\"otp\":\"${Backend.state().rdlCodeFor(HOLDER)}\",\"registrationId\":\"$registrationId\"}")

        // The profile is given its accounts as the list_rdl_info extra.
        val accounts = arrayListOf(RdlInformationResponse(bankAccountNumber = "5566", bankDefault = true, bankHolderName = "Budi Rdl", bankId = bankId))
        val profile = Robolectric.buildActivity(RdlProfileActivity::class.java, Intent(RuntimeEnvironment.getApplication(), RdlProfileActivity::class.java)
            .putExtra("list_rdl_info", accounts)).setup().get()
        assertEquals("5566", profile.findViewById<TextView>(R.id.tv_account_number).text.toString())
        profile.findViewById<Button>(R.id.btn_update_balance_rdl).performClick()
        waitFor { shadowOf(profile).peekNextStartedActivityForResult() != null }
        val toOtp = shadowOf(profile).nextStartedActivityForResult
        // The balance update starts the code screen for a result with request code 498.
        assertEquals(498, toOtp.requestCode)

        val otp = Robolectric.buildActivity(ConfirmOtpRdlActivity::class.java, toOtp.intent).setup().get()
        otp.findViewById<EditText>(R.id.et_otp).setText(Backend.state().rdlCodeFor(HOLDER))
        // Polls until a dialog with btn_dialog_1 shows, which happens once the code is accepted.
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<Button>(R.id.btn_dialog_1) != null }
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.btn_dialog_1).performClick()
        // Pressing the dialog's button sets RESULT_OK on the code screen.
        assertEquals(Activity.RESULT_OK, shadowOf(otp).resultCode)
        // The result and its intent are handed to the profile by hand, and the profile then shows
        // the balance.
        shadowOf(profile).receiveResult(toOtp.intent, shadowOf(otp).resultCode, shadowOf(otp).resultIntent)
        // The profile shows the balance handed back, here Rp0.
        assertEquals("Rp0", profile.findViewById<TextView>(R.id.tv_balance).text.toString())
        // The last-update text matches the lastUpdateRdl value stored in the preferences.
        assertEquals(GlobalContext.get().get<PreferenceManager>().lastUpdateRdl, profile.findViewById<TextView>(R.id.tv_last_update).text.toString())
    }

    // Confirming the RDL profile's unregister pop-up closes the account at the bank: the account
    // list no longer shows it, and the profile closes.
    @Test
    fun confirmedUnregisterClosesTheAccount() {
        val login = GlobalContext.get().get<LoginViewModel>()
        login.loginNewHope(LoginRequest(CLOSER, "Password1", "Pixel", "Android 15", ""))
        waitFor { login.loginResult.value != null }
        GlobalContext.get().get<PreferenceManager>().rdlRegistrationStatus = true
        val accounts = arrayListOf(RdlInformationResponse(bankAccountNumber = "7711", bankDefault = true, bankHolderName = "Gita Rdl", bankId = bankId))
        val profile = Robolectric.buildActivity(RdlProfileActivity::class.java, Intent(RuntimeEnvironment.getApplication(), RdlProfileActivity::class.java)
            .putExtra("list_rdl_info", accounts)).setup().get()
        profile.findViewById<Button>(R.id.btn_unreg).performClick()
        // The pop-up's first button confirms the unregister.
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.btn_dialog_1).performClick()
        waitFor { profile.isFinishing }
        assertTrue(profile.isFinishing)
        val list = Request.Builder().url(Backend.baseUrl("nh") + "frontoffice/lender/rekening-dana-lender/account/information")
            .header("Authorization", login.loginResult.value!!.accessToken!!).build()
        // The account list then answers with an empty data array.
        assertTrue(OkHttpClient().newCall(list).execute().use { it.body!!.string() }.contains("\"data\":[]"))
    }

    // An RDL funding from the power of attorney needs no PIN: the bank's SMS code, confirmed on the
    // RDL code screen, makes the funding (from the RDL balance), and the POA opens the success screen with its date.
    @Test
    fun rdlFundingIsMadeWithTheSmsCode() {
        GlobalContext.get().get<LoginViewModel>().loginNewHope(LoginRequest(FUNDER, "Password1", "Pixel", "Android 15", ""))
        waitFor { GlobalContext.get().get<PreferenceManager>().isLogin }
        val app = RuntimeEnvironment.getApplication()
        // The funding request carries the loan's id and 1,000,000; type_payment "RDL" and an empty
        // tracking_property array are the other extras.
        val intent = Intent(app, POAActivity::class.java).putExtra("key_request", FundingRequest(null, loan.id, 1_000_000, "1", null, null))
            .putExtra("type_payment", "RDL").putExtra("tracking_property", arrayOf<Pair<String, Any>>())
        val poa = Robolectric.buildActivity(POAActivity::class.java, intent).setup().get()
        poa.findViewById<Button>(R.id.btn_next).performClick()
        // The next button waits for the bank's code request before starting the code screen for a
        // result.
        waitFor { shadowOf(poa).peekNextStartedActivityForResult() != null }
        val toOtp = shadowOf(poa).nextStartedActivityForResult
        assertEquals(ConfirmOtpRdlActivity::class.java.name, toOtp.intent.component!!.className)

        val otp = Robolectric.buildActivity(ConfirmOtpRdlActivity::class.java, toOtp.intent).setup().get()
        otp.findViewById<EditText>(R.id.et_otp).setText(Backend.state().rdlCodeFor(FUNDER))
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<Button>(R.id.btn_dialog_1) != null }
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.btn_dialog_1).performClick()
        // Handing the code screen's result to the POA makes the funding and starts the success
        // screen.
        shadowOf(poa).receiveResult(toOtp.intent, shadowOf(otp).resultCode, shadowOf(otp).resultIntent)
        val toSuccess = shadowOf(poa).nextStartedActivityForResult.intent
        assertEquals(FundingSuccessActivity::class.java.name, toSuccess.component!!.className)
        // 20,000,000 less the 1,000,000 funded.
        assertEquals(19_000_000L, loan.available())
        // The success screen shows when the funding was made (the receipt's date and time).
        val success = Robolectric.buildActivity(FundingSuccessActivity::class.java, toSuccess).setup().get()
        // Day, a month written as any non-space text, year and time, so the check does not depend
        // on the month's language.
        assertTrue(success.findViewById<TextView>(R.id.tv_date).text.matches(Regex("\\d{2} \\S+ \\d{4} \\d{2}:\\d{2}:\\d{2}")))
    }

    // Each new registration is one attempt; once the attempts are used up the onboarding shows the
    // limit instead of opening the form.
    @Test
    fun usedUpAttemptsShowTheLimitInsteadOfTheForm() {
        val login = GlobalContext.get().get<LoginViewModel>()
        login.loginNewHope(LoginRequest(RETRIER, "Password1", "Pixel", "Android 15", ""))
        waitFor { login.loginResult.value != null }
        val token = login.loginResult.value!!.accessToken!!
        // Four registrations, none verified, one attempt each.
        for (account in listOf("111", "222", "333", "444")) {
            post("frontoffice/lender/rekening-dana-lender/account/registration", token,
                "{\"bankId\":$bankId,\"accountNumber\":\"$account\",\"idCardNumber\":\"3174\",\"phoneCode\":\"104\",\"phoneNumber\":\"81255500014\"}")
        }

        val info = Robolectric.buildActivity(RdlInfoActivity::class.java).setup().get()
        info.findViewById<Button>(R.id.btn_register).performClick()
        // Polls for a dialog with a title, which appears in place of the form.
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_dialog_title) != null }
        assertEquals(info.getString(R.string.rdl_limitotpregis_title),
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_dialog_title).text.toString())
        // No screen was started, so the form stays closed.
        assertNull(shadowOf(info).peekNextStartedActivity())
    }

    // The code screen of a balance check from home: its digit boxes hand focus to the code field;
    // a resend refused after more than three shows the resend limit, whose button goes back to home.
    @Test
    fun resendLimitGoesBackToHome() {
        val login = GlobalContext.get().get<LoginViewModel>()
        login.loginNewHope(LoginRequest(LIMITED, "Password1", "Pixel", "Android 15", ""))
        waitFor { login.loginResult.value != null }
        // A balance check requested directly; its otpMetaData is passed to the code screen as an
        // extra.
        val check = Request.Builder().url(Backend.baseUrl("nh") + "frontoffice/lender/rekening-dana-lender/account/inquiry-balance?bankId=$bankId")
            .header("Authorization", login.loginResult.value!!.accessToken!!).build()
        val answer = OkHttpClient().newCall(check).execute().use { it.body!!.string() }
        val meta = Regex("\"otpMetaData\":\"([^\"]+)\"").find(answer)!!.groupValues[1]
        val intent = Intent(RuntimeEnvironment.getApplication(), ConfirmOtpRdlActivity::class.java)
            .putExtra("otp_meta_data", meta).putExtra("type_verify", "inquiry_balance").putExtra("otp_expire_time", 120)
        val otp = Robolectric.buildActivity(ConfirmOtpRdlActivity::class.java, intent).setup().get()
        // Clicking a single digit box moves focus to the code field et_otp.
        otp.findViewById<android.view.View>(R.id.et_otp_3).performClick()
        assertTrue(otp.findViewById<EditText>(R.id.et_otp).hasFocus())

        // ViewModelProvider over the activity returns the same view model instance the screen
        // uses, so its retryCount can be read.
        val counts = androidx.lifecycle.ViewModelProvider(otp)[core.ConfirmOtpRdlViewModel::class.java]
        // Four resends, each waited for until retryCount reaches 1, 2, 3 and 4 in turn.
        repeat(4) { sent ->
            otp.findViewById<Button>(R.id.btn_retry).performClick()
            waitFor { counts.retryCount == sent + 1 }
        }
        OkHttpClient().newCall(check).execute().close()
        // The fifth resend is refused and shows the limit dialog.
        otp.findViewById<Button>(R.id.btn_retry).performClick()
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<Button>(R.id.btn_dialog_1) != null }
        val retryLimit = ShadowDialog.getLatestDialog()
        // The limit dialog's button reads as the back-to-home text.
        assertEquals(otp.getString(R.string.button_backtohome), retryLimit.findViewById<Button>(R.id.btn_dialog_1).text.toString())
        retryLimit.findViewById<Button>(R.id.btn_dialog_1).performClick()
        // Pressing it starts MainActivity and finishes the code screen.
        assertEquals(id.melsano.MainActivity::class.java.name, shadowOf(otp).nextStartedActivity.component!!.className)
        assertTrue(otp.isFinishing)
    }
}
