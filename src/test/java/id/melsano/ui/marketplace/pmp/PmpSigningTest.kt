package id.melsano.ui.marketplace.pmp

import android.content.Intent
import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.LoginRequest
import app.LoginViewModel
import app.PmpLoadingViewModel
import app.PmpPrivyWebviewActivity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import id.melsano.R
import id.melsano.ui.profile.document.DocumentActivity
import backend.Backend
import id.melsano.core.utils.preference.PreferenceManager
import kotlinx.coroutines.launch
import o.PmpLoadingActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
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
class PmpSigningTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun pointAtBackend() {
            System.setProperty("melsano.lender.url", Backend.baseUrl("lender"))
            System.setProperty("melsano.newhope.url", Backend.baseUrl("nh"))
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

    private fun logIn(email: String, phone: String): PreferenceManager {
        Backend.state().addLender(email, "Password1", "Pemberi Kuasa", phone)
        val prefs = GlobalContext.get().get<PreferenceManager>()
        GlobalContext.get().get<LoginViewModel>().loginNewHope(LoginRequest(email, "Password1", "Pixel", "Android 15", ""))
        waitFor { prefs.isLogin }
        return prefs
    }

    /** The sign button of the Privy signing page. */
    private fun sign(url: String) = OkHttpClient().newCall(
        Request.Builder().url("$url/sign").post("".toRequestBody("text/plain".toMediaType())).build()
    ).execute().use { assertEquals(200, it.code) }

    /** Sends the PMP and fetches its magic link as the loader and its loading observer do. */
    private fun sendAndFetchLink(viewModel: PmpLoadingViewModel): String? {
        viewModel.requestSendPmp()
        waitFor { viewModel.sendSuccessLiveData.value == true || viewModel.errorFlagLiveData.value == true }
        if (viewModel.sendSuccessLiveData.value != true) return null
        viewModel.viewModelScope.launch { PmpLoadingViewModelMagicLinkFetcher(viewModel).fetch(this) }
        waitFor { viewModel.magicLinkLiveData.value != null }
        return viewModel.magicLinkLiveData.value
    }

    // The loader that the late-repayment detail's funding dialog opens, and the Privy page it opens, fail closed
    // on their integrity checks; the loader's view model sends the PMP and gets the link of its signing page,
    // and once it is signed there, the web view's status poll finds the PMP active and keeps that status.
    @Test
    fun pmpIsSentSignedOnItsPageAndFoundActive() {
        val context = RuntimeEnvironment.getApplication()
        assertThrows(RuntimeException::class.java) {
            Robolectric.buildActivity(PmpLoadingActivity::class.java, Intent(context, PmpLoadingActivity::class.java)).setup()
        }.also { error -> assertTrue(error.stackTrace.any { it.methodName == "attachBaseContext" }) }
        val prefs = logIn("pmp.sign@example.com", "81233300041")

        val url = sendAndFetchLink(GlobalContext.get().get())!!
        assertTrue(url, url.startsWith(Backend.baseUrl("nh") + "privy/pmp/"))
        assertThrows(RuntimeException::class.java) {
            Robolectric.buildActivity(PmpPrivyWebviewActivity::class.java,
                Intent(context, PmpPrivyWebviewActivity::class.java).putExtra("pmp_url", url)).setup()
        }

        val webView = GlobalContext.get().get<PmpPrivyWebviewViewModel>()
        webView.updatePmpStatus()
        waitFor { webView.isPmpActive.value != null }
        assertEquals(false, webView.isPmpActive.value)
        sign(url)
        webView.updatePmpStatus()
        waitFor { webView.isPmpActive.value == true }
        assertEquals(true, webView.isPmpActive.value)
        assertEquals(2, prefs.pmpStatusId)
    }

    // The documents list shows the sent PMP as unsigned; tapping it fetches its magic link and opens the Privy
    // signing page with it.
    @Test
    fun unsignedPmpInTheDocumentsOpensItsSigningPage() {
        val prefs = logIn("pmp.docs@example.com", "81233300043")
        OkHttpClient().newCall(Request.Builder().url(Backend.baseUrl("nh") + "frontoffice/lender/send-pmp")
            .header("Authorization", prefs.token).post("".toRequestBody("application/json".toMediaType())).build()).execute().close()

        val activity = Robolectric.buildActivity(DocumentActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_document)
        waitFor { list.findViewById<TextView>(R.id.tv_document_status) != null }
        val row = (0 until list.childCount).map { list.getChildAt(it) }.single()
        assertEquals("Belum ditandatangani", row.findViewById<TextView>(R.id.tv_document_status).text.toString())
        row.performClick()
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(PmpPrivyWebviewActivity::class.java.name, intent.component!!.className)
        assertTrue(intent.getStringExtra("pmp_url")!!.startsWith(Backend.baseUrl("nh") + "privy/pmp/"))
    }

    // A new PMP addendum is listed first among the documents; tapping it tells the server it was viewed, and only
    // once the server takes that does its document open.
    @Test
    fun pmpAddendumInTheDocumentsOpensOnceViewed() {
        Backend.state().addLender("pmp.addendum@example.com", "Password1", "Pemberi Kuasa", "81233300044").addPmpAddendum()
        val prefs = GlobalContext.get().get<PreferenceManager>()
        GlobalContext.get().get<LoginViewModel>().loginNewHope(LoginRequest("pmp.addendum@example.com", "Password1", "Pixel", "Android 15", ""))
        waitFor { prefs.isLogin }
        OkHttpClient().newCall(Request.Builder().url(Backend.baseUrl("nh") + "frontoffice/lender/send-pmp")
            .header("Authorization", prefs.token).post("".toRequestBody("application/json".toMediaType())).build()).execute().close()

        val activity = Robolectric.buildActivity(DocumentActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_document)
        waitFor { list.childCount == 2 }
        list.getChildAt(0).performClick()
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals("Addendum PMP", shadowOf(activity).nextStartedActivity.getStringExtra("web_page"))
    }

    // A magic link before any PMP was sent is refused (the view model keeps the error), and a signed PMP is
    // not sent again: the loader's error flag, which shows its error state with the back button, is raised.
    @Test
    fun unsentOrSignedPmpGivesTheLoadersErrors() {
        logIn("pmp.error@example.com", "81233300042")
        val early = GlobalContext.get().get<PmpLoadingViewModel>()
        early.viewModelScope.launch { PmpLoadingViewModelMagicLinkFetcher(early).fetch(this) }
        waitFor { early.errorLiveData.value != null }
        assertEquals("PMP belum dikirim", early.errorLiveData.value!!.message)
        assertNull(early.magicLinkLiveData.value)

        sign(sendAndFetchLink(GlobalContext.get().get())!!)
        val again = GlobalContext.get().get<PmpLoadingViewModel>()
        assertNull(sendAndFetchLink(again))
        assertEquals(true, again.errorFlagLiveData.value)
    }
}
