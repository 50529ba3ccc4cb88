package id.melsano.ui.profile

import android.content.Intent
import o.ProfileFragment
import id.melsano.ui.profile.settinglanguage.SettingLanguageActivity

class TopMenuLauncherAction(private val fragment: ProfileFragment) : () -> Unit {

    override fun invoke() {
        // Uses the fragment's launcher, whose callback handles what SettingLanguageActivity returns.
        fragment.launcher.launch(
            Intent(fragment.requireActivity(), SettingLanguageActivity::class.java)
        )
    }
}
