/*
 * Shows one SBN holding's series, nominal and redeemable amounts with the bank account that would
 * receive the payout, and lets the user confirm an early redemption. Tapping next logs a tracking
 * event and opens a confirmation popup; confirming sends the request that came in the intent
 * through the view model. The account fields are first filled from whatever bankList holds, then
 * rewritten by LoadResultObserver once getListBank delivers. A true redemptionStatus starts the
 * success screen with request code 23, and any result returned for that code closes this screen;
 * an error event shows its message and closes the popup.
 */
package id.melsano.ui.portofolio.sbn.redemption

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.viewModelScope
import id.melsano.R
import id.melsano.app.DisclaimerReadEvent
import id.melsano.app.RedemptionNextEvent
import id.melsano.app.RedemptionPopupEvent
import core.app.common.utils.AppUtils
import app.payment.BankInfoModel
import id.melsano.core.utils.formatCurrency
import o.ErrorResponse
import id.melsano.core.base.BaseActivity
import id.melsano.core.base.BaseViewModel
import id.melsano.core.utils.ActivityNavigator
import app.network.RedemptionSbnRequest
import id.melsano.model.response.PortofolioSbn
import id.melsano.ui.common.CustomDialog
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class EarlyRedemptionSbnActivity :
    BaseActivity(R.layout.activity_early_redemption_sbn) {

    /**
     * Starts false, so the first tap on text_read_before shows the disclaimer and the second hides
     * it.
     */
    private var disclaimerVisible = false

    /**
     * Read from the "redemption" extra on first use; its amount feeds the tracking properties and
     * the whole object is what confirming the popup sends.
     */
    private val redemptionSbnRequest: RedemptionSbnRequest by lazy {
        intent?.extras?.get("redemption") as RedemptionSbnRequest
    }
    /**
     * Supplies both the labels shown on screen and the series id and name sent with every tracking
     * event.
     */
    private val portofolioSbn: PortofolioSbn by lazy {
        intent?.extras?.get("portofolio_sbn_model") as PortofolioSbn
    }
    private val viewModel: EarlyRedemptionSbnViewModel by viewModel()
    /**
     * The cancel action can refer to confirmPopup itself because it runs only after the lazy value
     * exists. Confirming logs the popup event, closes the popup and sends the redemption.
     */
    private val confirmPopup: CustomDialog by lazy {
        CustomDialog(
            this,
            getString(R.string.popup_redemptitle),
            getString(R.string.popup_redempdesc),
            R.drawable.ic_alert_early_redemption,
            getString(R.string.button_sure),
            { logAndDismissPopup(); viewModel.redemptionSbn(redemptionSbnRequest) },
            getString(R.string.cancel),
            { confirmPopup.dismiss() },
        )
    }

    override fun initView(bundle: Bundle?) {
        // The event is launched before the popup is shown; the popup is built on the first tap and
        // the same instance is reused on later taps.
        findViewById<Button>(R.id.btn_next).setOnClickListener {
            val pairs = buildTrackingPairs()
            GlobalScope.launch(block = RedemptionNextEvent(pairs, null))
            confirmPopup.show()
        }

        findViewById<TextView>(R.id.text_read_before).setOnClickListener {
            disclaimerVisible = !disclaimerVisible
            findViewById<View>(R.id.tv_disclaimer_desc).visibility =
                if (disclaimerVisible) View.VISIBLE else View.GONE
            // Only the change to visible is tracked; hiding the disclaimer sends no event.
            if (disclaimerVisible) {
                val pairs = buildTrackingPairs()
                GlobalScope.launch(block = DisclaimerReadEvent(pairs, null))
            }
        }

        findViewById<TextView>(R.id.tv_sbn_id).text = portofolioSbn.seri
        // A null nominal or redeemable sets null text, which leaves that field empty.
        findViewById<TextView>(R.id.tv_redemption_amount).text = portofolioSbn.nominal?.formatCurrency(this)
        findViewById<TextView>(R.id.tv_redemption_available).text =
            portofolioSbn.redeemable?.let { AppUtils.formatAmount(it.toLong(), this) }
        // If the bank list has not loaded yet, these show the fields of an empty BankInfoModel
        // until LoadResultObserver overwrites them.
        findViewById<TextView>(R.id.tv_account_number).text = bankAccount().bankAccountNumber
        findViewById<TextView>(R.id.tv_account_holder).text = bankAccount().bankAccountName

        // Runs in the view model's scope, so the load is tied to the view model's lifetime rather
        // than to this activity's.
        viewModel.viewModelScope.launch { viewModel.getListBank() }
        bindViewModel(viewModel)
        observe(viewModel.bankList, LoadResultObserver(this))
        observe(viewModel.redemptionStatus, RedemptionResultObserver(this))
    }

    override fun initToolbar(bundle: Bundle?) {
        setToolbar(
            findViewById<Toolbar>(R.id.app_bar),
            findViewById<Toolbar>(R.id.app_bar).findViewById<TextView>(R.id.toolbar_title_big),
            getString(R.string.sbn_redemp_title),
            R.drawable.ic_back_white,
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result for request code 23 closes this screen
        if (requestCode == 23) {
            finish()
        }
    }

    override fun observeViewModel(viewModel: BaseViewModel) {
        // Dismissing goes through logAndDismissPopup, so an error after confirming sends a second
        // RedemptionPopupEvent: one on confirm and one here.
        observe(viewModel.errorEvent) { error: ErrorResponse ->
            error.message?.let {
                ActivityNavigator.showMessage(this, it, false)
            }
            logAndDismissPopup()
        }
    }

    /** Tracking properties of this redemption, followed by the session's. */
    private fun buildTrackingPairs(): Array<Pair<String, Any>> {
        val contextPairs = arrayOf<Pair<String, Any>>(
            "series id sbn" to portofolioSbn.id.toString(),
            "series name sbn" to portofolioSbn.seri.toString(),
            "redeem amount sbn" to redemptionSbnRequest.amount.toString(),
        )
        // The three redemption pairs come first and the session pairs follow them, so the result
        // holds 3 + n pairs when the session has n.
        return contextPairs + preferences().getPropertyBasic2Pairs()
    }

    /** The lender's bank account the redemption is paid to, once loaded. */
    private fun bankAccount(): BankInfoModel = viewModel.bankList.value ?: BankInfoModel()

    /** Sends the popup tracking event and closes the confirmation popup. */
    private fun logAndDismissPopup() {
        val pairs = buildTrackingPairs()
        GlobalScope.launch(block = RedemptionPopupEvent(pairs, null))
        confirmPopup.dismiss()
    }
}

/** Shows the loaded bank account the redemption goes to. */
internal class LoadResultObserver(private val activity: EarlyRedemptionSbnActivity) : androidx.lifecycle.Observer<BankInfoModel> {
    override fun onChanged(value: BankInfoModel) {
        activity.findViewById<TextView>(R.id.tv_account_number).text = value.bankAccountNumber
        activity.findViewById<TextView>(R.id.tv_account_holder).text = value.bankAccountName
    }
}

/** A redemption that went through opens its success screen. */
internal class RedemptionResultObserver(private val activity: EarlyRedemptionSbnActivity) : androidx.lifecycle.Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        // A false value does nothing, so the user stays on this screen.
        if (value) activity.startActivityForResult(Intent(activity, SuccessRedempActivity::class.java), 23)
    }
}
