package id.melsano.ui.splashscreen

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.SplashScreenViewModel
import id.melsano.MainActivity
import id.melsano.R
import id.melsano.core.utils.TextUtils
import id.melsano.core.utils.preference.PreferenceManager
import id.melsano.ui.onboarding.OnBoardingActivity
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The launcher. It asks the server for the app's state; unless the server is in maintenance, it
 * opens onboarding on the first run and the main screen after that, once SPLASH_DELAY has passed.
 * While the server is in maintenance it stays, showing so.
 */
class SplashScreenActivity : AppCompatActivity() {

    /** The update dialog; its back key (SplashUpdateDialogKeyListener) closes this screen and it. */
    @JvmField
    var updateDialog: Dialog? = null

    private val viewModel: SplashScreenViewModel by viewModel()

    private val preferenceManager: PreferenceManager by inject()

    /** The delayed opening of the next screen: one per screen, cancelled when the screen goes (Back, a turned phone). */
    private var opening: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash_screen)
        viewModel.maintenanceLive.observe(this, Observer { maintenance ->
            findViewById<View>(R.id.tv_splash_maintenance).visibility =
                if (maintenance) View.VISIBLE else View.GONE
            if (!maintenance && opening == null) {
                opening = lifecycleScope.launch { delay(TextUtils.SPLASH_DELAY); openNextScreen() }
            }
        })
        lifecycleScope.launch { viewModel.getAppState() }
    }

    private fun openNextScreen() {
        val next = if (preferenceManager.firstTimeOnBoarding) OnBoardingActivity::class.java else MainActivity::class.java
        startActivity(Intent(this, next))
        finish()
    }

    companion object {
        /** Read by the update dialog's key listener. */
        @JvmField
        var stateFlag = 0
    }
}
