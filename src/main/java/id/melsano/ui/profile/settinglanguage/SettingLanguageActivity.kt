package id.melsano.ui.profile.settinglanguage

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import core.app.base.activity.BaseActivity
import core.app.ui.common.CustomDialog
import core.app.ui.profile.language.SettingLanguageViewModel
import id.melsano.R
import kotlinx.android.synthetic.main.activity_setting_language.*
import org.koin.android.ext.android.inject

class SettingLanguageActivity : BaseActivity(R.layout.activity_setting_language) {
    private val viewModel: SettingLanguageViewModel by inject()
    /**
     * Holds the pending choice. It starts as the saved language and is saved only when the user
     * confirms.
     */
    private var language = preferences().getLanguage()
    private val changeLanguageDialog: CustomDialog by lazy {
        CustomDialog(
                this,
                getString(R.string.languagesetting_alerttitle),
                getString(R.string.languagesetting_alertchangelang),
                R.drawable.ic_change_language,
                getString(R.string.button_sure),
                {
                    // Only the confirm button saves the language. Cancel leaves the saved
                    // preference unchanged.
                    preferences().setLanguage(language)
                    // The screen is recreated so the new language takes effect. The new instance
                    // reads the saved value again.
                    recreate()
                },
                getString(R.string.button_cancel),
                {}
        )
    }

    override fun setupToolbar(savedInstanceState: Bundle?) {
        initToolbar(
                app_bar as Toolbar,
                app_bar.findViewById<TextView>(R.id.toolbar_title_big),
                getString(R.string.languagesetting_title),
                R.drawable.ic_keyboard_arrow_left_24dp
        )
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        // Only "id" and "en" get a check mark. Any other stored value shows neither.
        iv_indonesian_selected.visibility = if (language == "id") View.VISIBLE else View.GONE
        iv_english_selected.visibility = if (language == "en") View.VISIBLE else View.GONE
        select_indonesian.setOnClickListener {
            // This checks the saved language rather than the pending one, so picking the current
            // language never opens the dialog.
            if (preferences().getLanguage() != "id") {
                language = "id"
                changeLanguageDialog.show()
            }
        }
        select_english.setOnClickListener {
            if (preferences().getLanguage() != "en") {
                language = "en"
                changeLanguageDialog.show()
            }
        }
    }
}
