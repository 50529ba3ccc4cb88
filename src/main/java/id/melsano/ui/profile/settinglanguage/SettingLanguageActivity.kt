/*
 * Lets the user switch the app between Indonesian and English. Tapping the language that is not
 * stored keeps the choice in language and asks for confirmation. Confirming saves it, marks the
 * intent and recreates the activity. On the rebuilt screen, setupViews finds the mark and sets the
 * result.
 */
package id.melsano.ui.profile.settinglanguage

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import android.widget.ImageView
import id.melsano.ui.common.CustomDialog
import id.melsano.core.base.BaseActivity
import id.melsano.R
import org.koin.android.ext.android.inject

class SettingLanguageActivity : BaseActivity(R.layout.activity_setting_language) {
    private val viewModel: SettingLanguageViewModel by inject()
    /**
     * Pending choice. It starts as the stored language and changes on a tap before the dialog is
     * confirmed, so it can differ from the stored value while the dialog is open.
     */
    private var language = preferences().language
    private val changeLanguageDialog: CustomDialog by lazy {
        CustomDialog(
                this,
                getString(R.string.languagesetting_alerttitle),
                getString(R.string.languagesetting_alertchangelang),
                R.drawable.ic_change_language,
                getString(R.string.button_sure),
                {
                    preferences().language = language
                    // The recreated screen reports OK, so the profile reopens the main screen in it.
                    intent.putExtra("language_changed", true)
                    recreate()
                },
                getString(R.string.button_cancel),
                {}
        )
    }

    override fun setupToolbar(savedInstanceState: Bundle?) {
        initToolbar(
                findViewById<Toolbar>(R.id.app_bar),
                findViewById<Toolbar>(R.id.app_bar).findViewById<TextView>(R.id.toolbar_title_big),
                getString(R.string.languagesetting_title),
                R.drawable.ic_keyboard_arrow_left_24dp
        )
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        if (intent.getBooleanExtra("language_changed", false)) setResult(RESULT_OK)
        // Check marks follow the language read when the activity was created. A value other than
        // "id" or "en" leaves both hidden.
        findViewById<ImageView>(R.id.iv_indonesian_selected).visibility = if (language == "id") View.VISIBLE else View.GONE
        findViewById<ImageView>(R.id.iv_english_selected).visibility = if (language == "en") View.VISIBLE else View.GONE
        findViewById<View>(R.id.select_indonesian).setOnClickListener {
            // Compares with the stored language, not the pending one, so tapping the current
            // language opens no dialog.
            if (preferences().language != "id") {
                language = "id"
                changeLanguageDialog.show()
            }
        }
        findViewById<View>(R.id.select_english).setOnClickListener {
            if (preferences().language != "en") {
                language = "en"
                changeLanguageDialog.show()
            }
        }
    }
}
