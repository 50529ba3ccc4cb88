/*
 * Starts Koin with just a PreferenceManager whose language is "id" and opens the language screen.
 * It checks that the tick follows the stored value, then that English is written only once the
 * confirmation dialog's first button is pressed.
 */
package id.melsano.ui.profile.settinglanguage

import android.app.Application
import android.content.Context
import android.view.View
import id.melsano.R
import id.melsano.core.utils.preference.PreferenceManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingLanguageActivityTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    // The saved language is marked; picking the other one saves it only once the pop-up is confirmed.
    @Test
    fun savesTheOtherLanguageOnConfirm() {
        val app = RuntimeEnvironment.getApplication()
        val preferences = PreferenceManager(app.getSharedPreferences("test", Context.MODE_PRIVATE)).apply {
            language = "id"
        }
        // Koin is started here because the plain Application set by @Config is used in place of
        // the app's own.
        startKoin { modules(module { single { preferences } }) }

        val activity = Robolectric.buildActivity(SettingLanguageActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.iv_indonesian_selected).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.iv_english_selected).visibility)

        activity.findViewById<View>(R.id.select_english).performClick()
        // Still the old value: clicking the row only opens the dialog.
        assertEquals("id", preferences.language)
        // btn_dialog_1 is the confirming button; after it the preference reads "en".
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_dialog_1).performClick()
        assertEquals("en", preferences.language)
    }
}
