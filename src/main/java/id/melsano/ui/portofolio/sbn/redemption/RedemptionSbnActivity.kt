/*
 * Lets the user enter an amount to redeem from one SBN holding passed in through the intent, then
 * forwards the request to EarlyRedemptionSbnActivity. setupContent sets up the currency input, a
 * watcher that enables the redemption button only for accepted amounts, the holding's labels, and
 * a click handler that logs an analytics event and starts the next screen for a result. When that
 * screen returns with REQ_CODE_REDEMPTION_SBN, this screen closes too.
 */
package id.melsano.ui.portofolio.sbn.redemption

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import id.melsano.R
import id.melsano.common.extension.getAmountValue
import id.melsano.common.extension.setupCurrencyInput
import id.melsano.core.utils.visible
import app.AnalyticsManager
import id.melsano.core.base.BaseActivity
import id.melsano.core.utils.addAmountTextWatcher
import app.network.RedemptionSbnRequest
import id.melsano.model.response.PortofolioSbn

/**
 * Class ini menampilkan informasi redemption sbn.
 */
class RedemptionSbnActivity : BaseActivity(R.layout.activity_redemption_sbn) {

    /**
     * Read on first access from the "portofolio_sbn_model" extra. The cast has no null check, so
     * the activity must be started with that extra. The same key passes the holding on to the next
     * screen.
     */
    private val portofolioSbn: PortofolioSbn by lazy {
        intent?.extras?.get("portofolio_sbn_model") as PortofolioSbn
    }

    override fun setupContent(bundle: Bundle?) {

        findViewById<View>(R.id.edt_redemption_amount).setupCurrencyInput(getString(R.string.currency_separator))

        // Runs on each change of the inner et_value field and receives that field's current text.
        addAmountTextWatcher(findViewById<View>(R.id.edt_redemption_amount).findViewById<EditText>(R.id.et_value)) {
            when {
                it.isNotEmpty() -> {
                    // Example: once the separator is stripped, 2500000 leaves a remainder of
                    // 500000 and disables the button, while 3000000 enables it.
                    val withoutCurrencySign = it.replace(getString(R.string.currency_separator), "").toLong()
                    // redemption is only allowed in multiples of 1,000,000
                    findViewById<android.widget.Button>(R.id.btn_redemption).isEnabled = withoutCurrencySign > 0L && withoutCurrencySign % 1000000 == 0L
                }
                else -> {
                    // Empty input always disables the button and also shows the tv_info text.
                    findViewById<android.widget.Button>(R.id.btn_redemption).isEnabled = false
                    findViewById<TextView>(R.id.tv_info).visible()
                }
            }
        }

        // PORTOFOLIO SBN
        findViewById<TextView>(R.id.tv_sbn_id).text = portofolioSbn.seri
        // The coupon rate is formatted into the loan_rate string resource.
        findViewById<TextView>(R.id.tv_coupon_rate).text = getString(R.string.loan_rate, portofolioSbn.tingkatKupon)

        findViewById<android.widget.Button>(R.id.btn_redemption).setOnClickListener {

            // Read from the same input and separator that the watcher uses; this value is only
            // used for the analytics event.
            val redeemAmount = findViewById<View>(R.id.edt_redemption_amount).getAmountValue(getString(R.string.currency_separator))

            val params = arrayOf<Pair<String, Any>>(
                "series id sbn" to "${portofolioSbn.id}",
                "series name sbn" to "${portofolioSbn.seri}",
                "redeem amount sbn" to redeemAmount
            ).plus(preferences().getPropertyBasic2Pairs())
            // The basic preference pairs are appended after the three event properties, and the
            // whole array is spread into the tracking call.
            AnalyticsManager.instance.moEngageTracking.trackEvent("click redemption sbn", *params)

            // Null when the id is null, and the extra is still sent.
            val redemptionSbn = portofolioSbn.id?.run {
                val amount = findViewById<View>(R.id.edt_redemption_amount).getAmountValue(getString(R.string.currency_separator))
                RedemptionSbnRequest(this, amount.toLong())
            }

            val intent = Intent(this, EarlyRedemptionSbnActivity::class.java).apply {
                putExtras(
                    bundleOf(
                        "redemption" to redemptionSbn,
                        "portofolio_sbn_model" to portofolioSbn
                    )
                )
            }
            // Started for a result so that onActivityResult can close this screen once the early
            // redemption screen returns.
            startActivityForResult(intent, REQ_CODE_REDEMPTION_SBN)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the request code is checked, so any result code, including a cancel, closes this
        // screen.
        if (requestCode == REQ_CODE_REDEMPTION_SBN) {
            finish()
        }
    }

    override fun setupToolbar(bundle: Bundle?) {
        initToolbar(
            findViewById<Toolbar>(R.id.app_bar),
            findViewById<Toolbar>(R.id.app_bar).findViewById<TextView>(R.id.toolbar_title_big),
            getString(R.string.portfolioSBN_redemption),
            R.drawable.ic_back_white
        )
    }

    companion object {
        /**
         * Request code that pairs the early redemption launch with its result.
         */
        const val REQ_CODE_REDEMPTION_SBN = 23
    }
}
