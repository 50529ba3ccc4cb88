package id.melsano.ui.profile

import android.content.Intent
import o.ProfileFragment
import app.TopMenuResultActivity

class TopMenuLauncherAction(private val fragment: ProfileFragment) : () -> Unit {

    override fun invoke() {
        // Uses the fragment's launcher, whose callback handles what TopMenuResultActivity returns.
        fragment.launcher.launch(
            Intent(fragment.requireActivity(), TopMenuResultActivity::class.java)
        )
    }
}
