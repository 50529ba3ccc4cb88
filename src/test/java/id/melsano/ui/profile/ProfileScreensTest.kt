package id.melsano.ui.profile

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import id.melsano.R
import id.melsano.ui.profile.accountactivity.AccountActivityActivity
import id.melsano.ui.profile.document.DocumentActivity
import id.melsano.ui.profile.invitefriends.InviteFriendsActivity
import id.melsano.ui.profile.settingaccount.ChangePasswordActivity
import id.melsano.ui.profile.settinglanguage.SettingLanguageActivity
import id.melsano.ui.completingdata.CompletingDataActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import o.ProfileViewModel
import o.ProfileFragment
import o.LoginPromptFragment
import id.melsano.ui.auth.login.LoginActivity
import app.LoginRequest
import app.LoginViewModel
import id.melsano.MainActivity
import id.melsano.ui.profile.settingaccount.SettingAccountActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.robolectric.Shadows.shadowOf
import id.melsano.core.utils.preference.PreferenceManager
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ProfileScreensTest {

    companion object {
        private var lenderId = 0

        @JvmStatic
        @BeforeClass
        fun pointAtBackend() {
            System.setProperty("melsano.lender.url", Backend.baseUrl("lender"))
            System.setProperty("melsano.newhope.url", Backend.baseUrl("nh"))
            lenderId = Backend.state().addLender("profile@example.com", "Password1", "Rina", "81277700002").id
            Backend.state().addLender("activity@example.com", "Password1", "Dian", "81277700003")
        }
    }

    @After
    fun stopDi() = stopKoin()

    // The profile tab of a logged-in lender shows the stand-in's profile (name, initial, status)
    // and its account-settings menu opens that screen.
    @Test
    fun profileTabShowsTheLoggedInLender() {
        val login = GlobalContext.get().get<LoginViewModel>()
        login.loginNewHope(LoginRequest("profile@example.com", "Password1", "Pixel", "Android 15", ""))
        repeat(100) { if (login.loginResult.value == null) { ShadowLooper.idleMainLooper(); Thread.sleep(50) } }
        // Home stores the lender's user status; then the profile tab is picked.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val prefs = GlobalContext.get().get<PreferenceManager>()
        repeat(100) { if (prefs.userData.isEmpty()) { ShadowLooper.idleMainLooper(); Thread.sleep(50) } }
        main.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.nav_profile
        ShadowLooper.idleMainLooper()
        val profile = main.supportFragmentManager.findFragmentById(R.id.fragment_container) as ProfileFragment
        assertEquals("Rina", profile.binding.tvName.text.toString())
        assertEquals("R", profile.binding.tvInitial.text.toString())
        assertEquals("Terverifikasi", profile.binding.tvStatus.text.toString())
        profile.binding.menuSettingAccount.performClick()
        assertEquals(SettingAccountActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        // Invite friends shows the referral code of the lender's stored status.
        profile.binding.menuInviteFriends.performClick()
        val invite = Robolectric.buildActivity(InviteFriendsActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        assertEquals("REF$lenderId", invite.findViewById<TextView>(R.id.tv_referral_code).text.toString())
        // The log-out menu's confirmation ends the session and opens log-in; the main screen then
        // keeps nothing of the lender: its profile tab asks to log in.
        profile.binding.menuLogout.performClick()
        profile.logoutDialog.findViewById<Button>(R.id.btn_dialog_1).performClick()
        repeat(100) { if (shadowOf(main).peekNextStartedActivity() == null) { ShadowLooper.idleMainLooper(); Thread.sleep(50) } }
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertEquals("", prefs.userData)
        val guest = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        guest.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.nav_profile
        ShadowLooper.idleMainLooper()
        assertTrue(guest.supportFragmentManager.findFragmentById(R.id.fragment_container) is LoginPromptFragment)
    }

    // Profile -> language -> English (confirmed), then back: the language screen and the main screen
    // that the profile reopens (its profile tab, tabs and home) show the English set; Indonesian
    // brings the default (Indonesian) set back.
    @Test
    fun languageScreenSwitchesTheAppsTexts() {
        val login = GlobalContext.get().get<LoginViewModel>()
        login.loginNewHope(LoginRequest("profile@example.com", "Password1", "Pixel", "Android 15", ""))
        repeat(100) { if (login.loginResult.value == null) { ShadowLooper.idleMainLooper(); Thread.sleep(50) } }
        assertEquals(listOf("Terverifikasi", "Beranda", "Daftar Pinjaman", "Data Awal"), mainTexts(null))
        assertEquals(listOf("Verified", "Home", "Loan List", "Initial Data"), mainTexts(pickLanguage(R.id.select_english, "Language")))
        assertEquals(listOf("Terverifikasi", "Beranda", "Daftar Pinjaman", "Data Awal"), mainTexts(pickLanguage(R.id.select_indonesian, "Bahasa")))
    }

    private lateinit var main: MainActivity

    // The main screen that [opened] starts (or a new one): the lender's status on the profile tab,
    // the home tab's title, the home's loan-list entry and completing data's first section title.
    private fun mainTexts(opened: Intent?): List<String> {
        main = Robolectric.buildActivity(MainActivity::class.java, opened).setup().get()
        val prefs = GlobalContext.get().get<PreferenceManager>()
        repeat(100) { if (prefs.userData.isEmpty()) { ShadowLooper.idleMainLooper(); Thread.sleep(50) } }
        val nav = main.findViewById<BottomNavigationView>(R.id.bottom_nav)
        nav.selectedItemId = R.id.nav_profile
        ShadowLooper.idleMainLooper()
        val profile = main.supportFragmentManager.findFragmentById(R.id.fragment_container) as ProfileFragment
        val status = profile.binding.tvStatus.text.toString()
        nav.selectedItemId = R.id.nav_home
        ShadowLooper.idleMainLooper()
        val home = main.findViewById<TextView>(R.id.menu_loan).text.toString()
        nav.selectedItemId = R.id.nav_profile
        ShadowLooper.idleMainLooper()
        val completing = Robolectric.buildActivity(CompletingDataActivity::class.java).setup().get()
        return listOf(status, nav.menu.findItem(R.id.nav_home).title.toString(), home,
            completing.findViewById<TextView>(R.id.tv_initial_data_title).text.toString())
    }

    // The profile's language row opens the language screen; the row is picked and confirmed, the
    // recreated screen shows [title], and leaving it hands its result to the profile, which starts
    // the main screen on the profile tab.
    private fun pickLanguage(row: Int, title: String): Intent {
        (main.supportFragmentManager.findFragmentById(R.id.fragment_container) as ProfileFragment).binding.menuSettingLanguage.performClick()
        val request = shadowOf(main).nextStartedActivity
        val language = Robolectric.buildActivity(SettingLanguageActivity::class.java, request).setup()
        language.get().findViewById<View>(row).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_dialog_1).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(title, language.get().findViewById<TextView>(R.id.toolbar_title_big).text.toString())
        language.get().onBackPressedDispatcher.onBackPressed()
        shadowOf(main).receiveResult(request, shadowOf(language.get()).resultCode, null)
        val reopened = shadowOf(main).nextStartedActivity
        assertEquals("profile", reopened.getStringExtra("open_main_tab"))
        return reopened
    }

    // Change password: saving needs a current password and a valid new one typed twice alike.
    @Test
    fun changePasswordSaveWaitsForAValidMatchingNewPassword() {
        val activity = Robolectric.buildActivity(ChangePasswordActivity::class.java).setup().get()
        assertEquals("Ubah kata sandi", activity.findViewById<TextView>(R.id.toolbar_title_big).text.toString())
        val save = activity.findViewById<Button>(R.id.btn_save)
        activity.findViewById<EditText>(R.id.et_old_password).setText("OldPass1")
        activity.findViewById<EditText>(R.id.et_new_password).setText("NewPass12")
        activity.findViewById<EditText>(R.id.et_confirm_password).setText("NewPass13")
        ShadowLooper.idleMainLooper()
        assertFalse(save.isEnabled)
        activity.findViewById<EditText>(R.id.et_confirm_password).setText("NewPass12")
        ShadowLooper.idleMainLooper()
        assertTrue(save.isEnabled)
        // Valid and alike, but without a capital letter the new password is refused.
        activity.findViewById<EditText>(R.id.et_new_password).setText("newpass12")
        activity.findViewById<EditText>(R.id.et_confirm_password).setText("newpass12")
        ShadowLooper.idleMainLooper()
        assertFalse(save.isEnabled)
    }

    // Account activity: five placeholder rows stand for the log-in history while it loads.
    @Test
    fun accountActivityShowsPlaceholdersWhileTheHistoryLoads() {
        val activity = Robolectric.buildActivity(AccountActivityActivity::class.java).setup().get()
        assertEquals("Aktivitas akun", activity.findViewById<TextView>(R.id.toolbar_title_big).text.toString())
        assertEquals(5, activity.findViewById<RecyclerView>(R.id.rv_activity).adapter!!.itemCount)
    }

    // Account activity (profile -> account activity): each row shows a log-in's time, device and system.
    @Test
    fun accountActivityRowShowsTheLogIn() {
        val prefs = GlobalContext.get().get<PreferenceManager>()
        GlobalContext.get().get<LoginViewModel>().loginNewHope(LoginRequest("activity@example.com", "Password1", "Pixel", "Android 15", ""))
        repeat(100) { if (!prefs.isLogin) { ShadowLooper.idleMainLooper(); Thread.sleep(50) } }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        repeat(100) { if (prefs.userData.isEmpty()) { ShadowLooper.idleMainLooper(); Thread.sleep(50) } }
        main.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.nav_profile
        ShadowLooper.idleMainLooper()
        (main.supportFragmentManager.findFragmentById(R.id.fragment_container) as ProfileFragment).binding.menuAccountActivity.performClick()
        val list = Robolectric.buildActivity(AccountActivityActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
            .findViewById<RecyclerView>(R.id.rv_activity)
        repeat(100) { if (list.findViewById<TextView>(R.id.tv_device) == null) { ShadowLooper.idleMainLooper(); Thread.sleep(50) } }
        assertEquals("Pixel - Android 15", list.findViewById<TextView>(R.id.tv_device).text.toString())
        assertTrue(list.findViewById<TextView>(R.id.tv_login_date).text.matches(Regex("\\d{2} \\w{3} \\d{4} \\d{2}:\\d{2}:\\d{2}")))
    }

    // Documents: the list waits in its loading state until the lender's documents arrive.
    @Test
    fun documentsOpenInTheirLoadingState() {
        val activity = Robolectric.buildActivity(DocumentActivity::class.java).setup().get()
        assertEquals("Dokumen saya", activity.findViewById<TextView>(R.id.toolbar_title_big).text.toString())
        assertEquals(1, activity.findViewById<ViewFlipper>(R.id.view_flipper_content).displayedChild)
    }

    // Log-out from the profile tab: the backend's "Success" clears the stored session.
    @Test
    fun logoutClearsTheSession() {
        val prefs = GlobalContext.get().get<PreferenceManager>()
        prefs.isLogin = true
        val vm = GlobalContext.get().get<ProfileViewModel>()
        vm.logout()
        repeat(100) { if (vm.logoutResult.value == null) { ShadowLooper.idleMainLooper(); Thread.sleep(50) } }
        assertEquals(true, vm.logoutResult.value)
        assertFalse(prefs.isLogin)
    }
}
