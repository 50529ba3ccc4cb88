package id.melsano

import android.os.Looper
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import backend.Backend
import app.RegistrationLenderActivity
import id.melsano.ui.home.NearestMaturityActivity
import id.melsano.ui.marketplace.loan.funding.FundingActivity
import id.melsano.ui.profile.document.DocumentActivity
import id.melsano.core.utils.preference.PreferenceManager
import o.HomeDashboardFragment
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.ServerSocket

/** Screens while the server can't be reached (the base URLs point at a closed port): each shows the connection error. */
@RunWith(RobolectricTestRunner::class)
class OfflineScreensTest {

    private val settings = listOf("melsano.lender.url", "melsano.newhope.url").associateWith { System.getProperty(it) }

    @After
    fun stop() {
        stopKoin()
        settings.forEach { (key, value) -> if (value == null) System.clearProperty(key) else System.setProperty(key, value) }
    }

    private fun waitFor(done: () -> Boolean) {
        repeat(100) { shadowOf(Looper.getMainLooper()).idle(); if (done()) return; Thread.sleep(50) }
    }

    private val closed = "http://127.0.0.1:" + ServerSocket(0).use { it.localPort } + "/"
    private val refused = "Failed to connect to /" + closed.removePrefix("http://").trimEnd('/')

    /** The session comes from the server while it is up (as a log-in stores it); then the server goes away. */
    private fun loggedInThenOffline(email: String, phone: String) {
        Backend.state().addLender(email, "Password1", "Wati", phone)
        val login = OkHttpClient().newCall(Request.Builder().url(Backend.baseUrl("nh") + "auth/login/frontoffice")
            .post("{\"email\":\"$email\",\"password\":\"Password1\"}".toRequestBody("application/json".toMediaType()))
            .build()).execute().use { it.body!!.string() }
        val profile = com.google.gson.JsonParser.parseString(login).asJsonObject.getAsJsonObject("data")
        GlobalContext.get().get<PreferenceManager>().apply {
            isLogin = true
            lenderProfile = profile.toString()
            token = profile["accessToken"].asString
        }
        offline()
    }

    /** What [block] and the calls it starts leave uncaught (on a phone, each one ends the app). */
    private fun uncaughtDuring(block: () -> Unit): List<Throwable> {
        val uncaught = mutableListOf<Throwable>()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> uncaught += e }
        try {
            block()
            Thread.sleep(500); shadowOf(Looper.getMainLooper()).idle()
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
        return uncaught
    }

    private fun offline() {
        System.setProperty("melsano.lender.url", closed + "lender/")
        System.setProperty("melsano.newhope.url", closed + "nh/")
    }

    // Pulling the home down reloads the statement and the profile status, whose failures show as the
    // connection error and end the spinner; the nearest maturities' screen shows the same error.
    @Test
    fun homeShowsTheConnectionError() {
        loggedInThenOffline("home.offline@example.com", "81200000081")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = main.supportFragmentManager.findFragmentById(R.id.fragment_container) as HomeDashboardFragment
        val model = home.homeViewModel.value
        waitFor { model.errorResponse.value != null }
        Thread.sleep(500); shadowOf(Looper.getMainLooper()).idle()
        model.errorResponse.value = null
        ShadowToast.reset()
        home.binding.helper.isRefreshing = true
        val pull = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (pull.get(home.binding.helper) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        waitFor { model.errorResponse.value != null }
        assertEquals(500, model.errorResponse.value?.code)
        assertEquals(refused, ShadowToast.getTextOfLatestToast())
        assertFalse(home.binding.helper.isRefreshing)

        ShadowToast.reset()
        home.binding.tvNearestMaturityDetail.performClick()
        Robolectric.buildActivity(NearestMaturityActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(refused, ShadowToast.getTextOfLatestToast())
    }

    // The profile's document list shows the connection error.
    @Test
    fun documentsShowTheConnectionError() {
        loggedInThenOffline("documents.offline@example.com", "81200000082")
        Robolectric.buildActivity(DocumentActivity::class.java).setup()
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(refused, ShadowToast.getTextOfLatestToast())
    }

    // The registration form's submit shows the connection error and stays open.
    @Test
    fun registrationShowsTheConnectionError() {
        offline()
        val form = Robolectric.buildActivity(RegistrationLenderActivity::class.java).setup().get()
        form.binding.value.edtEmail.setText("registration.offline@example.com")
        form.binding.value.edtPass.setText("Secret123")
        form.findViewById<android.widget.CheckBox>(R.id.checkbox_terms).isChecked = true
        form.findViewById<android.widget.CheckBox>(R.id.checkbox_privacy).isChecked = true
        form.binding.value.submitButton.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(refused, ShadowToast.getTextOfLatestToast())
        assertEquals(null, shadowOf(form).nextStartedActivity)
    }

    // A lender with an active mutual-fund account opens the funding form, which loads the cash flow
    // and the funds held: the connection error shows and the app goes on (nothing is left uncaught).
    @Test
    fun fundingFormShowsTheConnectionError() {
        loggedInThenOffline("funding.offline@example.com", "81200000083")
        GlobalContext.get().get<PreferenceManager>().userData = "{\"tanamduit\":{\"status\":\"active\"}}"
        val loan = com.google.gson.Gson().fromJson("{\"id\":1}", id.melsano.model.response.MarketplaceLoanModel::class.java)
        val uncaught = uncaughtDuring {
            Robolectric.buildActivity(FundingActivity::class.java, android.content.Intent(RuntimeEnvironment.getApplication(), FundingActivity::class.java)
                .putExtra("to_funding_activity", loan)).setup()
            waitFor { ShadowToast.shownToastCount() > 0 }
        }
        assertEquals(refused, ShadowToast.getTextOfLatestToast())
        assertEquals(emptyList<Throwable>(), uncaught)
    }

    // The fund account's form loads the countries of its phone field through its view model (the
    // form itself reads the lender's profile behind the integrity check, which stays closed here):
    // their failure comes as the connection error and nothing is left uncaught.
    @Test
    fun rdlFormCountriesGiveTheConnectionError() {
        loggedInThenOffline("rdl.offline@example.com", "81200000084")
        val form = GlobalContext.get().get<id.melsano.ui.rdl.RegistrationRdlViewModel>()
        val uncaught = uncaughtDuring {
            form.getCountries()
            waitFor { form.errorLiveData.value != null }
        }
        assertEquals(emptyList<Throwable>(), uncaught)
        assertEquals(500, form.errorLiveData.value?.code)
        assertEquals(refused, form.errorLiveData.value?.message)
    }

    // The re-verification form's submit gives the connection error (its form's view model, as the
    // submit button hands it the documents) and nothing is left uncaught.
    @Test
    fun verificationFormSubmitGivesTheConnectionError() {
        loggedInThenOffline("verification.offline@example.com", "81200000085")
        val form = GlobalContext.get().get<id.melsano.ui.investreeverification.MelsanoVerificationFormViewModel>()
        val uncaught = uncaughtDuring {
            form.submit(emptyList())
            waitFor { form.messageLiveData.value != null }
        }
        assertEquals(emptyList<Throwable>(), uncaught)
        assertEquals(refused, form.messageLiveData.value)
    }

    // The portfolio tab's bond page (a bond account of a verified lender, the Indonesian app
    // language) shows the connection error; the recap, the funding history and the funding in
    // progress show it too, and nothing of theirs is left uncaught.
    @Test
    fun portfolioPagesShowTheConnectionError() {
        loggedInThenOffline("portfolio.offline@example.com", "81200000087")
        GlobalContext.get().get<PreferenceManager>().apply {
            language = "id"
            lenderStatus = "Verified"
            userData = "{\"isLocal\":true,\"sbnRegistration\":{\"status\":\"active\"}}"
        }
        uncaughtDuring {
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            main.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.nav_portfolio
            shadowOf(Looper.getMainLooper()).idle()
            main.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.viewpager_portofolio).setCurrentItem(1, false)
            shadowOf(Looper.getMainLooper()).idle()
            val bonds = main.supportFragmentManager.findFragmentById(R.id.fragment_container)!!.childFragmentManager.fragments.filterIsInstance<o.PortofolioSbnFragment>().single()
            val model = androidx.lifecycle.ViewModelProvider(bonds)[o.SbnViewModel::class.java]
            waitFor { model.message.value != null }
            assertEquals(refused, model.message.value)
        }
        ShadowToast.reset()
        val uncaught = uncaughtDuring {
            Robolectric.buildActivity(id.melsano.ui.portofolio.loan.recap.PortofolioRecapActivity::class.java).setup()
            Robolectric.buildActivity(id.melsano.ui.portofolio.loan.historyfunding.HistoryFundingActivity::class.java).setup()
            Robolectric.buildActivity(id.melsano.ui.portofolio.loan.onfunding.OnFundingActivity::class.java).setup()
            waitFor { ShadowToast.shownToastCount() >= 3 }
        }
        assertEquals(emptyList<Throwable>(), uncaught)
        assertEquals(3, ShadowToast.shownToastCount())
        assertEquals(refused, ShadowToast.getTextOfLatestToast())
    }

    // The data-completion sections' saves (identity of a local or a foreign lender, bank account, address)
    // and the v3 menu's loads give the connection error through their view models, and nothing is left uncaught.
    @Test
    fun completingDataSavesGiveTheConnectionError() {
        loggedInThenOffline("completing.offline@example.com", "81200000088")
        val request = com.google.gson.Gson().fromJson("{}", app.network.UpdateProfileRequest::class.java)
        val local = GlobalContext.get().get<id.melsano.ui.completingdata.identitywni.IdentityWNIViewModel>()
        val foreign = GlobalContext.get().get<id.melsano.ui.completingdata.identitywna.IdentityWNAViewModel>()
        val bank = GlobalContext.get().get<id.melsano.ui.completingdata.bank.BankViewModel>()
        val address = GlobalContext.get().get<o.AddressViewModel>()
        val menu = GlobalContext.get().get<app.SectionMenuViewModel>()
        val uncaught = uncaughtDuring {
            local.save(request)
            bank.save(request)
            kotlinx.coroutines.runBlocking { foreign.updateProfile(request); address.updateProfile(request) }
            waitFor { listOf(local, foreign, bank).all { it.error.value != null } && address.errorResponse.value != null }
            // The v3 menu's personal profile and document.
            menu.loadPersonalProfile()
            waitFor { menu.errorData.value != null }
            assertEquals(refused, menu.errorData.value?.message)
            menu.errorData.value = null
            menu.loadPersonalDocument()
            waitFor { menu.errorData.value != null }
        }
        assertEquals(emptyList<Throwable>(), uncaught)
        assertEquals(listOf(refused, refused, refused, refused), listOf(local, foreign, bank).map { it.error.value?.message } + address.errorResponse.value?.message)
        assertEquals(refused, menu.errorData.value?.message)
    }

    // The bond registration form's option lists and its save, a fund's order detail and the power
    // of attorney before funding give the connection error, and nothing is left uncaught.
    @Test
    fun marketplaceFormsGiveTheConnectionError() {
        loggedInThenOffline("marketplace.offline@example.com", "81200000089")
        val ctx = RuntimeEnvironment.getApplication()
        val order = GlobalContext.get().get<id.melsano.ui.marketplace.reksadana.order.ConfirmOrderReksadanaViewModel>()
        val uncaught = uncaughtDuring {
            val form = Robolectric.buildActivity(id.melsano.ui.marketplace.register.RegisterAdditionalDataActivity::class.java).setup().get()
            val register = form.viewModel
            waitFor { register.error.value != null }
            assertEquals(refused, register.error.value?.message)
            register.error.value = null
            register.getUpdateUserProfile(com.google.gson.Gson().fromJson("{}", app.network.RegisterAdditionalDataRequest::class.java))
            waitFor { register.error.value != null }
            assertEquals(refused, register.error.value?.message)
            order.fetchReksadanaDetail("1")
            waitFor { order.dataFetch.value != null }
            ShadowToast.reset()
            Robolectric.buildActivity(id.melsano.ui.poa.POAActivity::class.java, android.content.Intent()
                .setClassName(ctx, "id.melsano.ui.poa.POAActivity")
                .putExtra("key_request", app.network.FundingRequest(null, 1, 1_000_000, "1", null, null))
                .putExtra("type_payment", ctx.getString(R.string.marketplace_transaction_cih))
                .putExtra("tracking_property", arrayOf<Pair<String, Any>>())).setup()
            waitFor { ShadowToast.getTextOfLatestToast() != null }
            assertEquals(refused, ShadowToast.getTextOfLatestToast())
        }
        assertEquals(emptyList<Throwable>(), uncaught)
        assertEquals(refused, order.dataFetch.value?.message)
    }
}
