/*
 * Checks the invite screen with Koin started by the test itself, holding only a PreferenceManager
 * over a Robolectric SharedPreferences file. That file carries a stored referral code and English
 * as the language. The screen's code text, the share chooser's wrapped intent and the toolbar's up
 * arrow are checked in that order.
 */
package id.melsano.ui.profile.invitefriends

import android.app.Application
import android.content.Context
import android.content.Intent
import android.widget.TextView
import id.melsano.R
import id.melsano.core.utils.preference.PreferenceManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A plain Application replaces the app's own, so only the module started in the test exists.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InviteFriendsActivityTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    // The stored log-in's referral code is shown, and sharing sends it with a link in the app's language.
    @Test
    fun showsAndSharesTheStoredReferralCode() {
        val app = RuntimeEnvironment.getApplication()
        // userData is stored as JSON; the referralCode inside it is what the screen is expected to
        // show.
        val preferences = PreferenceManager(app.getSharedPreferences("test", Context.MODE_PRIVATE)).apply {
            userData = """{"referralCode":"LENDER42"}"""
            language = "en"
        }
        startKoin { modules(module { single { preferences } }) }

        val activity = Robolectric.buildActivity(InviteFriendsActivity::class.java).setup().get()
        assertEquals("LENDER42", activity.findViewById<TextView>(R.id.tv_referral_code).text.toString())

        activity.findViewById<TextView>(R.id.btn_share).performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        // The started intent is the chooser; the actual share intent sits in its EXTRA_INTENT.
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(
            activity.getString(R.string.invitefriends_messages, "LENDER42", "https://www.lendingplatform.example/en/referral/LENDER42"),
            share.getStringExtra(Intent.EXTRA_TEXT)
        )

        // The toolbar's up arrow leaves the screen, as Back does.
        val toolbar = activity.findViewById<androidx.appcompat.widget.Toolbar>(R.id.app_bar)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is android.widget.ImageButton }.performClick()
        assertTrue(activity.isFinishing)
    }
}
