/*
 * Confirms a withdrawal described by two intent extras, then submits it after a PIN check.
 * initView fills the summary from the transaction extra. The withdraw button logs the shown net
 * amount and opens a confirmation dialog, and confirming starts CheckPinActivity for request code
 * 3243. onActivityResult then submits the request extra through WithdrawViewModel, and each value
 * emitted by withdrawResponse opens SuccessWithdrawActivity.
 */
package id.melsano.ui.withdraw

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.viewModelScope
import id.melsano.core.utils.hideKeyboard
import id.melsano.core.util.navigateToHome
import id.melsano.core.base.BaseActivity
import core.app.common.EventTracker
import core.app.common.utils.AppUtils
import app.WithdrawViewModel
import app.network.WithdrawRequest
import id.melsano.model.response.TransactionWithdrawalResponse
import id.melsano.ui.auth.pin.CheckPinActivity
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class ConfirmWithdrawActivity : BaseActivity(id.melsano.R.layout.activity_confirm_withdraw) {

    private val viewModel: WithdrawViewModel by viewModel()

    /**
     * This casts the "withdraw_request" extra without a check when onActivityResult first reads
     * it, so the launching intent must carry it or the cast throws.
     */
    private val withdrawRequest: WithdrawRequest by lazy {
        intent?.extras?.get("withdraw_request") as WithdrawRequest
    }

    /**
     * The same pattern reads "transaction_withdraw", first used in initView to fill the summary.
     */
    private val transactionWithdraw: TransactionWithdrawalResponse by lazy {
        intent?.extras?.get("transaction_withdraw") as TransactionWithdrawalResponse
    }

    override fun initAction(savedInstanceState: Bundle?) {
        findViewById<android.widget.Button>(id.melsano.R.id.btn_withdraw).setOnClickListener {
            // This reads the formatted net amount exactly as initView displayed it, so the tracked
            // value is a display string, not a number.
            val amount = findViewById<TextView>(id.melsano.R.id.tv_dana_ditransfer).text.toString()
            val params = arrayOf("withdrawal transfer amount" to amount)
            GlobalScope.launch { EventTracker.logWithdrawAmount(*params) }
            val title = getString(id.melsano.R.string.home_withdrawal_title1)
            val message = getString(id.melsano.R.string.home_withdrawal_alertdesc)
            val positiveText = getString(id.melsano.R.string.button_ok)
            val negativeText = getString(id.melsano.R.string.button_cancel)
            // Only the positive button leads on to the PIN screen, and its request code 3243 is
            // what onActivityResult matches to submit.
            val positiveAction: () -> Unit = {
                GlobalScope.launch { EventTracker.logWithdrawConfirm() }
                startActivityForResult(
                    Intent(
                        this,
                        CheckPinActivity::class.java
                    ), 3243
                )
            }
            val negativeAction: () -> Unit = {
                GlobalScope.launch { EventTracker.logWithdrawCancel() }
            }
            // Confirmation dialog before asking for the PIN
            AlertDialog.Builder(this).apply {
                setTitle(title)
                setMessage(message)
                // Dismissing with back or an outside tap calls neither action, so no confirm or
                // cancel event is logged.
                setCancelable(true)
                setPositiveButton(positiveText) { _, _ -> positiveAction() }
                setNegativeButton(negativeText) { _, _ -> negativeAction() }
            }.create().show()
        }
        observeViewModel(viewModel)
        // Each withdrawResponse emission starts the success screen, and this activity is not
        // finished here.
        observe(viewModel.withdrawResponse) {
            startActivity(Intent(this, SuccessWithdrawActivity::class.java))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any cancelled or failed result is ignored.
        if (resultCode != Activity.RESULT_OK) return
        // Only RESULT_OK results get this far: code 387 sends the user home, 3243 submits the
        // withdrawal, and any other code is ignored.
        if (requestCode != 387) {
            // Returned from the PIN check: submit the withdrawal
            if (requestCode == 3243) {
                hideKeyboard()
                val withdrawRequest = this.withdrawRequest
                // Loading is set before the coroutine starts, so observers of loading see it
                // before requestWithdraw runs.
                viewModel.loading.value = true
                viewModel.viewModelScope.launch { viewModel.requestWithdraw(withdrawRequest) }
            }
        } else navigateToHome(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        setupToolbar(
            findViewById<Toolbar>(id.melsano.R.id.app_bar),
            findViewById<Toolbar>(id.melsano.R.id.app_bar).findViewById<TextView>(id.melsano.R.id.toolbar_title),
            getString(id.melsano.R.string.Konfirm_penarikan_dana),
            id.melsano.R.drawable.ic_back_white
        )
        findViewById<TextView>(id.melsano.R.id.tv_nominal_dana_ditarik).text = AppUtils.formatAmount(transactionWithdraw.withdrawalAmount, this@ConfirmWithdrawActivity)
        findViewById<TextView>(id.melsano.R.id.tv_biaya_transfer).text = "- " + AppUtils.formatFee(transactionWithdraw.withdrawalFee, this@ConfirmWithdrawActivity)
        // The net transfer is the amount minus the fee, so an amount of 100000 with a fee of 5000
        // shows 95000. The fee line above shows the same fee with a "- " prefix.
        findViewById<TextView>(id.melsano.R.id.tv_dana_ditransfer).text = AppUtils.formatAmount((transactionWithdraw.withdrawalAmount - transactionWithdraw.withdrawalFee), this@ConfirmWithdrawActivity)
        findViewById<TextView>(id.melsano.R.id.tv_bank).text = transactionWithdraw.bankInfo?.bankName
        // The bank fields use safe calls, so a null bankInfo blanks the bank name and passes null
        // arguments into the account format string.
        findViewById<TextView>(id.melsano.R.id.tv_rek_tujuan).text = getString(id.melsano.R.string.bank_account_example, transactionWithdraw.bankInfo?.accountNumber, transactionWithdraw.bankInfo?.accountName)
    }
}
