/*
 * Lists the three funding methods for a top-up and opens the detail screen for the one tapped.
 * setupViews flags loading, then launches the balance fetch and the virtual-account lookup as two
 * separate coroutines. It wires each method container through setupMethodClick and observes the
 * view model's data. The cashInHand and vaAccount fields are read only when a container is tapped,
 * and are sent as intent extras together with the method name that DetailTopUpActivity switches
 * on.
 */
package id.melsano.ui.topup

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import id.melsano.core.base.BaseActivity
import id.melsano.model.response.TopUpResponse
import app.ConfirmTopUpActivity
import app.lib.util.EventTracker
import id.melsano.R
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class TopUpActivity : BaseActivity(R.layout.activity_top_up) {
    var cashInHand: Long = 0
    var vaAccount: TopUpResponse? = null
    val viewModel: TopUpViewModel by inject()

    override fun setupViews(savedInstanceState: Bundle?) {
        viewModel.apply {
            // Loading is flagged before both launches. The two coroutines run independently in
            // viewModelScope, so their results may arrive in either order.
            isLoading.value = true
            viewModelScope.launch { fetchBalance() }
            viewModelScope.launch { getVANumber() }
        }

        findViewById<ConstraintLayout>(R.id.atm_method_container).apply {
            setupMethodClick(this, "ATM")
        }
        findViewById<ConstraintLayout>(R.id.mobile_banking_method_container).apply {
            setupMethodClick(this, "Mobile Banking")
        }
        findViewById<ConstraintLayout>(R.id.internet_banking_method_container).apply {
            setupMethodClick(this, "Internet Banking")
        }

        // A transfer made outside the virtual accounts is confirmed with its proof (the top-up
        // binding's btn_upload_transfer_manual, as the shrunk copy of this screen wires it).
        findViewById<View>(R.id.btn_upload_transfer_manual).setOnClickListener {
            // CLEAR_TOP with SINGLE_TOP reuses a ConfirmTopUpActivity already in the task,
            // clearing the activities above it, instead of stacking a new instance.
            startActivity(Intent(this, ConfirmTopUpActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP))
        }

        viewModel.apply {
            observeViewModel(this)
            // Keeps the latest balance for the next tap. A tap before the first value arrives
            // sends the initial 0.
            observe(cashInHand) { this@TopUpActivity.cashInHand = it }
            observe(vaNumberLiveData, TopUpDataObserver(this@TopUpActivity))
            observe(message, TopUpMessageObserver(this@TopUpActivity))
            observe(preferenceManager.checkerRefreshCih, TopUpEventObserver(this@TopUpActivity))
        }
    }

    fun setupMethodClick(clContainer: ConstraintLayout, method: String) {
        // A method string other than the three names tracks nothing, though the detail screen
        // still opens.
        fun trackMethod() { when (method) {
            "ATM" -> {
                // Tracking fires on each tap, from the click listener below;
                // GlobalScope keeps it running after the activity ends.
                GlobalScope.launch {
                    EventTracker.trackAtmMethod()
                }
            }
            "Mobile Banking" -> {
                GlobalScope.launch {
                    EventTracker.trackMobileBankingMethod()
                }
            }
            "Internet Banking" -> {
                GlobalScope.launch {
                    EventTracker.trackInternetBankingMethod()
                }
            }
        } }

        clContainer.setOnClickListener {
            trackMethod()
            Intent(this, DetailTopUpActivity::class.java).apply {
                // If DetailTopUpActivity is already in the task, the activities above it are
                // cleared and that instance receives this intent through onNewIntent instead of
                // being recreated.
                flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                // The method value is the exact string DetailTopUpActivity switches on, so these
                // literals must stay in step with its cases.
                putExtras(
                    bundleOf(
                        "cih" to cashInHand,
                        "method" to method,
                        "va_account" to vaAccount
                    )
                )
                startActivity(this)
            }
        }
    }

    override fun setupToolbar(savedInstanceState: Bundle?) {
        // Same toolbar setup as the detail screen: the top-up title in the big title view and the
        // white back icon.
        initToolbar(
            findViewById(R.id.app_bar),
            findViewById<View>(R.id.app_bar).findViewById(R.id.toolbar_title_big),
            getString(R.string.home_topup_title),
            R.drawable.ic_back_white
        )
    }
}
