/*
 * Drives the SDK's screens in Robolectric against the Backend test server reached over real HTTP.
 * Each test first seeds a user through Backend.state(), logs in through the server's users/login
 * endpoint and writes the returned tokens and a partner id into the Koin-held ObnetixSession, so
 * the widget and screens it then builds call the server as that user. hostWithWidget places the
 * banking widget into a bare AppCompatActivity. The tests tap views, use waitFor to let
 * asynchronous work post back to the main looper, and follow each started intent into the next
 * activity. The sdk helper reads or sets server state, such as PIN status, directly, bypassing the
 * UI.
 */
package com.obnetix.sdk.main.feature

import com.obnetix.sdk.main.data.entity.ObnetixDialogUI
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import backend.Backend
import com.google.gson.JsonParser
import com.obnetix.sdk.main.R
import com.obnetix.sdk.main.builder.DirectDebitUIFlow
import com.obnetix.sdk.main.builder.ObnetixTransactionCallback
import com.obnetix.sdk.main.builder.ObnetixWidgetUIFlow
import com.obnetix.sdk.main.builder.data.DebitPartnerData
import com.obnetix.sdk.main.data.session.ObnetixSession
import com.obnetix.sdk.main.external.data.PrefilledUser
import com.obnetix.sdk.main.feature.bankingwidget.presentation.bottomsheet.OtherMenuBS
import com.obnetix.sdk.main.feature.directdebit.presentation.navigator.DirectDebitNavigator
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.obnetix.sdk.main.feature.mutation.presentation.BankingTrxActivity
import com.obnetix.sdk.main.feature.pinscreen.presentation.activity.PinBankingActivity
import com.obnetix.sdk.main.feature.pinscreen.presentation.activity.PinChangeActivity
import com.obnetix.sdk.main.feature.pinscreen.domain.dto.VerifyPinResponse
import com.obnetix.sdk.main.feature.pinscreen.presentation.mapper.VerifyPinResUIMapper
import com.obnetix.sdk.main.feature.pinscreen.presentation.viewmodel.PinChangeVM
import com.obnetix.sdk.main.presentation.widget.ImageDialog
import com.obnetix.sdk.main.presentation.bottomsheet.FilterBottomSheetDirector
import com.obnetix.sdk.main.presentation.extension.formatToCurrency
import com.obnetix.sdk.main.presentation.widget.ObnetixEditText
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import com.obnetix.sdk.main.feature.directdebit.presentation.viewmodel.DirectDebitVM
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The SDK's screens as the host reaches them: the banking widget the host places (balance, its
 * menu sheet), and the screens the widget's navigator opens (PIN), against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class SdkScreensTest {

    /**
     * Runs once before any test in the class. It installs the fake keystore and sets the client
     * credentials, the widget key and two base URLs as system properties, with both URLs taken
     * from Backend for "sdk" and "keycloak".
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun settings() {
            com.obnetix.sdk.main.FakeAndroidKeyStore.install()
            System.setProperty("obnetix.sdk.clientId", "melsano-partner")
            System.setProperty("obnetix.sdk.clientSecret", "partner-secret")
            // The partner's widget key of a non-finance partner (WidgetKeyHelper).
            System.setProperty("obnetix.sdk.widgetKey", "1gZWQYd3Ci")
            System.setProperty("obnetix.sdk.internalUrl", Backend.baseUrl("sdk"))
            System.setProperty("obnetix.sdk.keycloakUrl", Backend.baseUrl("keycloak"))
        }
    }

    /**
     * Stops the Koin global context after every test, so objects it holds, such as the session
     * with its tokens, are not reused by the next test.
     */
    @After
    fun stop() = stopKoin()

    /**
     * Polls up to 200 times. On each round where the condition is false, it advances the main
     * looper by 50 ms and sleeps 25 ms of real time, so network work on other threads can finish
     * and post its result. It never fails on a timeout; the assertion that follows each call
     * reports the failure. Once the condition holds, the remaining rounds only re-check it.
     */
    private fun waitFor(condition: () -> Boolean) {
        repeat(200) { if (!condition()) { ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); Thread.sleep(25) } }
    }

    /**
     * Calls the server directly with a bearer token. With a body it POSTs JSON; without one the
     * builder's default GET is sent. The response is closed by use, and its body text is returned,
     * with body!! throwing if there is none.
     */
    private fun sdk(path: String, token: String, body: String? = null): String =
        OkHttpClient().newCall(Request.Builder().url(Backend.baseUrl("sdk") + path).header("Authorization", "Bearer $token")
            .apply { if (body != null) post(body.toRequestBody("application/json".toMediaType())) }.build())
            .execute().use { it.body!!.string() }

    /** A signed-in SDK user for the partner user [partnerId]; returns the access token. */
    private fun signIn(email: String, phone: String, balance: Long, partnerId: String): String {
        // Creates the user on the server with the balance that the widget later shows.
        Backend.state().addSdkUser(email, "Rahasia1", phone, "123456", balance)
        // Login needs no token, so an empty one is passed. The device id is derived from the phone
        // number, so each seeded user gets its own device id.
        val login = sdk("users/login", "", """{"username":"$email","password":"Rahasia1","deviceId":"device-$phone"}""")
        val result = JsonParser.parseString(login).asJsonObject["result"].asJsonObject
        val token = result["accessToken"].asString
        // Writing the tokens into the session skips the login UI. This has to happen before
        // hostWithWidget, because the widget loads its data as whoever the session names.
        val session = GlobalContext.get().get<ObnetixSession>()
        session.setAccessToken(token)
        session.setRefreshToken(result["refreshToken"].asString)
        // The tests pass the same id again to hostWithWidget as the PrefilledUser.
        session.setUserIdentifierPartner(partnerId)
        return token
    }

    /** The host's activity with the banking widget placed through the SDK's builder. */
    private fun hostWithWidget(partnerId: String): AppCompatActivity {
        // Only create() runs here, so the widget is placed while the activity is created but not
        // started.
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).create()
        val host = controller.get()
        val container = FrameLayout(host).also { host.setContentView(it) }
        ObnetixWidgetUIFlow.show(
            ObnetixWidgetUIFlow.Builder().setContext(host).setContainer(container).setLifecycleOwner(host)
                .setFragmentManager(host.supportFragmentManager).setPrefilledUser(PrefilledUser(partnerId)).build()
        )
        // Start and resume come after show, so the widget's lifecycle-bound parts are registered
        // before the host reaches resumed.
        controller.start().resume()
        return host
    }

    /**
     * Keeps only the digits of a view's text, so formatted amounts compare as plain numbers; for
     * example, a text such as "Rp 1.750.000" becomes "1750000".
     */
    private fun digits(view: View) = (view as TextView).text.toString().filter { it.isDigit() }

    @Test
    fun bankingWidgetShowsTheBalanceAndOpensItsMenuSheet() {
        // The balance is 1_750_000, which the widget should show as the digits "1750000".
        signIn("sdk.widget@example.com", "081200000041", 1_750_000L, "partner-user-41")
        val host = hostWithWidget("partner-user-41")
        val saldo = host.findViewById<View>(R.id.tvSaldo)
        // The balance arrives asynchronously from the server, so the test waits until the digits
        // match.
        waitFor { digits(saldo) == "1750000" }
        assertEquals("1750000", digits(saldo))
        // The user's data the widget loaded first: its phone number is what the OTP screen sends.
        assertEquals("081200000041", GlobalContext.get().get<ObnetixSession>().getUserNoPhone())

        host.findViewById<View>(R.id.ivOtherMenu).performClick()
        // Showing the bottom sheet commits its fragment asynchronously, so the test waits until
        // its view exists.
        waitFor { host.supportFragmentManager.findFragmentByTag("other_menu_bs_tag")?.view != null }
        val menu = host.supportFragmentManager.findFragmentByTag("other_menu_bs_tag")
        assertTrue(menu is OtherMenuBS)
        assertNotNull(menu!!.view?.findViewById<View>(R.id.swcChangePin))
        // The rows stand one under another, each with its title.
        val changePin = menu.requireView().findViewById<View>(R.id.swcChangePin)
        val mutation = menu.requireView().findViewById<View>(R.id.swcMutation)
        // A height above zero shows the row has been laid out, which makes the top and bottom
        // comparison meaningful.
        assertTrue(changePin.height > 0 && mutation.top >= changePin.bottom)
        assertEquals(host.getString(R.string.other_menu_mutation), mutation.findViewById<TextView>(R.id.tvTitle).text.toString())
        // The host's client id is one the SDK hides the log-out row for.
        val logout = menu.requireView().findViewById<View>(R.id.tvLogout)
        // The log-out row's visibility can change after the sheet first shows, so the test waits
        // for GONE rather than reading it at once.
        waitFor { logout.visibility == View.GONE }
        assertEquals(View.GONE, logout.visibility)
    }

    // The widget's transfer opens the PIN setup; its first step's button leads to the password step.
    private fun passwordStepFromTheWidget(partnerId: String, balance: String): PinBankingActivity {
        // Returns the PIN setup activity with its password step displayed. Before that, it asserts
        // that the transfer tap started PinBankingActivity and that the graph opened on the
        // onboarding step.
        val host = hostWithWidget(partnerId)
        // Waits for the balance so the widget has loaded the user's data before transfer is
        // tapped.
        waitFor { digits(host.findViewById(R.id.tvSaldo)) == balance }
        host.findViewById<View>(R.id.ivTransfer).performClick()
        // peekNextStartedActivity leaves the intent queued; nextStartedActivity on the next line
        // consumes it.
        waitFor { shadowOf(host).peekNextStartedActivity() != null }
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(PinBankingActivity::class.java.name, intent.component!!.className)
        val pinScreen = Robolectric.buildActivity(PinBankingActivity::class.java, intent).setup().get()
        val nav = (pinScreen.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment).navController
        assertEquals(R.id.onBoardingBankingPinFragment, nav.currentDestination!!.id)
        pinScreen.findViewById<View>(R.id.btnNext).performClick()
        waitFor { nav.currentDestination!!.id == R.id.passwordBankingFragment }
        // One more idle after navigation lets the password fragment's views attach before callers
        // look them up by id.
        ShadowLooper.idleMainLooper()
        return pinScreen
    }

    @Test
    fun transferWithoutPinOpensThePinSetupWhichSetsThePinAndChangingItFailsClosed() {
        // Balance 10_000 is why the helper below waits for the digits "10000".
        val token = signIn("sdk.pin@example.com", "081200000042", 10_000L, "partner-user-42")
        // Through the screen's own views: the password step, then the 6-digit PIN typed twice.
        val pinScreen = passwordStepFromTheWidget("partner-user-42", "10000")
        val nav = (pinScreen.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment).navController
        pinScreen.findViewById<ObnetixEditText>(R.id.etPassword).text = "Rahasia1"
        // The password field, its forgot-password link and the next button stand one under another.
        val forgot = pinScreen.findViewById<TextView>(R.id.tvForgotPassword)
        assertTrue(forgot.width > 0 && pinScreen.findViewById<View>(R.id.btnNext).top >= pinScreen.findViewById<View>(R.id.etPassword).bottom)
        // The password is typed hidden.
        assertTrue(pinScreen.findViewById<ObnetixEditText>(R.id.etPassword).findViewById<EditText>(R.id.textInputEditText).transformationMethod is PasswordTransformationMethod)
        pinScreen.findViewById<View>(R.id.btnNext).performClick()
        waitFor { nav.currentDestination!!.id == R.id.pinBankingFragment }
        ShadowLooper.idleMainLooper()
        // Six digits typed into the PIN view advance the graph from the PIN step to the verify
        // step.
        pinScreen.findViewById<EditText>(R.id.pvPIN).setText("246810")
        waitFor { nav.currentDestination!!.id == R.id.verifyPinBankingFragment }
        ShadowLooper.idleMainLooper()
        // A different PIN at the verify step keeps the screen on that step and shows the mismatch
        // text.
        pinScreen.findViewById<EditText>(R.id.pvPIN).setText("135790")
        ShadowLooper.idleMainLooper()
        assertEquals(pinScreen.getString(R.string.pin_error_message), pinScreen.findViewById<TextView>(R.id.tvPINValidation).text.toString())
        // Typing the first PIN again completes the setup. The server call afterwards confirms that
        // the PIN status is now true.
        pinScreen.findViewById<EditText>(R.id.pvPIN).setText("246810")
        waitFor { nav.currentDestination!!.id == R.id.successPinBankingFragment }
        assertEquals(R.id.successPinBankingFragment, nav.currentDestination!!.id)
        assertTrue(sdk("pin/status", token).contains("\"result\":true"))

        // Changing the PIN: the current PIN is checked by the server; storing the new one runs
        // through the protected use case, which fails closed, so the server keeps the old PIN.
        val change = Robolectric.buildActivity(PinChangeActivity::class.java).setup().get()
        // The view model is taken from the activity and driven directly, without typing into its
        // views.
        val changeVm = change.getVM() as PinChangeVM
        // The current PIN is checked by the server, and the test waits for that answer before
        // setting the new PIN.
        changeVm.verifyCurrentPin("246810")
        waitFor { changeVm.verifyPinResponse.value != null }
        changeVm.setInitialPin("135790")
        changeVm.verifyPin("135790")
        waitFor { changeVm.errorHandler.value != null }
        assertNotNull(changeVm.errorHandler.value)
        // takeIf yields null unless the content equals PIN_STORED, so this passes for a null state
        // and for any other content.
        assertNull(changeVm.state.value?.content?.takeIf { it == PinChangeVM.PIN_STORED })
        // The server still matches the first PIN, showing the change did not store the new one.
        assertTrue(sdk("pin/verify", token, """{"pin":"246810"}""").contains("\"isPinMatch\":true"))
    }

    // A wrong password on the PIN setup shows the dialog; its arguments (the dialog's texts and
    // click handlers) go through a Parcel when the phone keeps the screen's state, and come back.
    @Test
    fun wrongPasswordDialogOfThePinSetupComesBackFromAParcel() {
        signIn("sdk.pinpw@example.com", "081200000043", 10_000L, "partner-user-43")
        val pinScreen = passwordStepFromTheWidget("partner-user-43", "10000")
        pinScreen.findViewById<ObnetixEditText>(R.id.etPassword).text = "Salah1234"
        // The password entered at 316 is one the server rejects, which brings up the validation
        // dialog under the tag waited for below.
        pinScreen.findViewById<View>(R.id.btnNext).performClick()
        waitFor { pinScreen.supportFragmentManager.findFragmentByTag("obnetix_dialog_fragment") != null }
        val dialog = pinScreen.supportFragmentManager.findFragmentByTag("obnetix_dialog_fragment")!!
        // Round-trips the dialog's argument bundle through a Parcel, as saving the screen's state
        // would.
        val parcel = android.os.Parcel.obtain()
        parcel.writeBundle(dialog.requireArguments())
        // The position must be reset to 0 before reading, or readBundle would start after the
        // written data.
        parcel.setDataPosition(0)
        // The SDK's class loader is passed so the ObnetixDialogUI inside the bundle can be
        // unparcelled.
        val ui = parcel.readBundle(ObnetixDialogUI::class.java.classLoader)!!.getParcelable<ObnetixDialogUI>("extra_obnetix_dialog_ui")!!
        // recycle returns the Parcel to Android's pool once it has been read.
        parcel.recycle()
        assertEquals(pinScreen.getString(R.string.login_validation_title), ui.title)
        assertEquals(pinScreen.getString(R.string.login_validation_body), ui.bodyText)
    }

    @Test
    fun threeWrongCurrentPinsOnThePinChangeShowTheThirtyMinuteTemporaryBlock() {
        val token = signIn("sdk.pinblock@example.com", "081200000045", 0L, "partner-user-45")
        // The PIN is set through the server, so the change screen starts with a PIN on record.
        sdk("pin/set", token, """{"pin":"246810","password":"Rahasia1"}""")
        val screen = Robolectric.buildActivity(PinChangeActivity::class.java).setup().get()
        val changeVm = screen.getVM() as PinChangeVM
        var answers = 0
        // Each server answer ends with loading set to false, and this counts those answers.
        // observeForever needs no lifecycle owner.
        changeVm.loadingHandler.observeForever { if (it?.content == false) answers++ }
        for (attempt in 1..3) {
            val before = answers
            changeVm.verifyCurrentPin("000000")
            // Waiting for the count to rise after each attempt makes the three wrong PINs reach
            // the server one after another.
            waitFor { answers > before }
        }
        waitFor { screen.supportFragmentManager.fragments.any { it is ImageDialog && it.view != null } }
        val dialog = screen.supportFragmentManager.fragments.first { it is ImageDialog }.requireView()
        // The expected text is the block description, a newline and the time string formatted with
        // 30.
        assertEquals(screen.getString(R.string.pin_blocked_temporary_desc) + "\n" + screen.getString(R.string.pin_blocked_temporary_desc_time, 30),
            dialog.findViewById<TextView>(R.id.tvImageDialogDescription).text.toString())
    }

    // The stand-in reports a block only while it lasts, so a block 45 minutes old is mapped directly.
    @Test
    fun temporaryPinBlockOlderThanThirtyMinutesLeavesNoMinutes() {
        // 45 minutes is 2,700,000 ms before now. The test expects the remaining minutes to come
        // out as 0, not a negative count.
        val blockedAt = System.currentTimeMillis() - 45 * 60_000L
        assertEquals(0, VerifyPinResUIMapper().map(VerifyPinResponse("temporary", blockedAt, true, false, 3)).timeRemaining)
    }

    @Test
    fun mutationFromTheWidgetMenuStartsTheTransactionHistoryWhichFailsClosed() {
        // The same phone number is used by the wrong-password test above; here it goes to a
        // different e-mail address.
        signIn("sdk.mutation@example.com", "081200000043", 20_000L, "partner-user-43")
        val host = hostWithWidget("partner-user-43")
        waitFor { digits(host.findViewById(R.id.tvSaldo)) == "20000" }
        host.findViewById<View>(R.id.ivOtherMenu).performClick()
        waitFor { host.supportFragmentManager.findFragmentByTag("other_menu_bs_tag")?.view != null }
        val menu = host.supportFragmentManager.findFragmentByTag("other_menu_bs_tag")!!

        // The mutation row is tapped on the row itself; the widget-menu tests instead tap an inner
        // row.
        menu.requireView().findViewById<View>(R.id.swcMutation).performClick()
        waitFor { shadowOf(host).peekNextStartedActivity() != null }
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(BankingTrxActivity::class.java.name, intent.component!!.className)
        // Its integrity check fails closed: the screen throws or finishes.
        val opened = runCatching { Robolectric.buildActivity(BankingTrxActivity::class.java, intent).setup().get() }
        assertTrue(opened.isFailure || opened.getOrThrow().isFinishing)
    }

    // The mutation screen's date filter sheet, shown as its filter bar shows it, is open when the
    // phone recreates the screen (a rotation): the screen comes back without it and opens it again.
    @Test
    fun mutationRangeFilterSheetOpenWhileTheScreenIsRecreatedClosesAndOpensAgain() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val tag = "range_filter_bottom_sheet"
        // On each call, showSheet takes the director from Koin and points it at controller.get().
        // After recreate that call returns the new activity instance, so the second sheet is shown
        // on it.
        fun showSheet() = GlobalContext.get().get<FilterBottomSheetDirector>().apply { context = controller.get() }
            .buildMutationRangeFilter({}, {}).show(controller.get().supportFragmentManager, tag)
        showSheet()
        ShadowLooper.idleMainLooper()
        assertNotNull(controller.get().supportFragmentManager.findFragmentByTag(tag)?.view)
        // recreate destroys the activity and builds a new one with the saved state.
        controller.recreate()
        ShadowLooper.idleMainLooper()
        assertFalse(controller.get().isFinishing)
        // The sheet is not restored with the new activity, so its tag is absent until it is shown
        // again.
        assertNull(controller.get().supportFragmentManager.findFragmentByTag(tag))
        showSheet()
        ShadowLooper.idleMainLooper()
        assertNotNull(controller.get().supportFragmentManager.findFragmentByTag(tag)?.view)
    }

    @Test
    fun directDebitOpensItsConfirmationWithTheBalanceAndWarnsWhenItIsShort() {
        // A balance of 50_000 against an amount of 75_000 is short by 25_000, which is the case
        // that shows the warning.
        val token = signIn("sdk.debit@example.com", "081200000044", 50_000L, "partner-user-44")
        // Sets the PIN on the server directly, without going through the UI.
        sdk("pin/set", token, """{"pin":"975310","password":"Rahasia1"}""")
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        DirectDebitUIFlow.Companion.show(
            DirectDebitUIFlow.Builder().setContext(host).setTransactionAmount(75_000L)
                .setTransactionCallback(object : ObnetixTransactionCallback {
                    override fun isObnetixTransactionSuccess(isSuccess: Boolean, message: String?) {}
                }).build()
        )
        // Waits until the confirmation sheet's view exists, its balance has digits and the warning
        // is visible. The comparison with true also covers the null chain while the sheet is
        // absent.
        waitFor { host.supportFragmentManager.findFragmentByTag("confirmation_direct_debit_tag")?.view
            ?.let { digits(it.findViewById(R.id.tvBalance)).isNotEmpty() && it.findViewById<View>(R.id.containerBalanceWarning).visibility == View.VISIBLE } == true }
        val sheet = host.supportFragmentManager.findFragmentByTag("confirmation_direct_debit_tag")!!.requireView()
        assertEquals("50000", digits(sheet.findViewById(R.id.tvBalance)))
        assertEquals(View.VISIBLE, sheet.findViewById<View>(R.id.containerBalanceWarning).visibility)
        // While the balance is short, the pay button stays disabled.
        assertFalse(sheet.findViewById<View>(R.id.btnPay).isEnabled)
        // Within the balance no warning is posted.
        val enough = GlobalContext.get().get<DirectDebitVM>().apply { amountPay = 25_000L; directDebitInfo() }
        waitFor { enough.directDebitInfoResult.value != null }
        // No confirmation state is posted for an amount that fits the balance.
        assertNull(enough.confirmationDdState.value)
    }

    // The stand-in sends whole-rupiah balances only, so an amount with a fraction is formatted directly.
    @Test
    fun directDebitAmountWithAFractionKeepsItsRupiah() {
        // The expected text keeps only the whole part 5 and shows no decimals.
        assertEquals("Rp 5", "5.5".formatToCurrency())
    }

    /** The direct-debit flow's other sheets, as its navigator shows them: each opens expanded with its content. */
    @Test
    fun directDebitRegistrationAndFailedDataSheetsOpenExpanded() {
        signIn("sdk.debit.sheets@example.com", "081200000045", 10_000L, "partner-user-45")
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The navigator is resolved from Koin with the host passed as its parameter.
        val navigator = GlobalContext.get().get<DirectDebitNavigator> { parametersOf(host) }
        val fm = host.supportFragmentManager
        navigator.showConfirmationRegisRejectedBS(fm)
        navigator.showConfirmationRegisContinueBS(fm)
        navigator.showConfirmationCreditAccountOnGoingBS(fm)
        // The failed-data sheet takes the partner data, here an amount of 75_000.
        navigator.showConfirmationFailedBS(fm, DebitPartnerData(75_000L))
        ShadowLooper.idleMainLooper()
        // The tag is passed as the assertion message, so a failure names the sheet it came from.
        for (tag in listOf("confirmation_rejected_direct_debit_tag", "confirmation_regis_continue_direct_debit_tag",
                "confirmation_credit_ongoing_direct_debit_tag", "confirmation_failed_data_direct_debit_tag")) {
            // BottomSheetBehavior.from throws unless the content view's layout params carry a
            // BottomSheetBehavior, so this lookup also checks that the view is a bottom sheet.
            val content = fm.findFragmentByTag(tag)!!.requireView().findViewById<View>(R.id.containerContent)
            assertEquals(tag, BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.from(content).state)
        }
    }
}
