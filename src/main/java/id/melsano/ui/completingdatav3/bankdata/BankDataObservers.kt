@file:Suppress("ClassName")

package id.melsano.ui.completingdatav3.bankdata

import android.app.Activity
import app.payment.BankInfoModel
import common.AnalyticsProvider
import id.melsano.core.utils.textToString
import id.melsano.model.response.BankAccountResponse
import o.BankDataActivity
import o.BankItem

// The bank data screen's observers (written from o.BankDataActivity, which observes its view model
// with them).

/** The bank list loaded: the bank of the bank info the screen opened with is chosen. */
class `BankDataActivity$observeData$1$1`(private val activity: BankDataActivity) : (List<BankItem>) -> Unit {
    override fun invoke(banks: List<BankItem>) {
        val bank = activity.bankData?.bank?.toString() ?: return
        banks.find { it.id == bank }?.let { `BankDataActivity$observeData$1$2`(activity)(it) }
    }
}

/** A bank chosen: it is kept and shown. */
class `BankDataActivity$observeData$1$2`(private val activity: BankDataActivity) : (BankItem) -> Unit {
    override fun invoke(bank: BankItem) {
        activity.selectedBank = bank
        activity.viewBinding.etBankName.setText(bank.name)
    }
}

/** The account-name inquiry's answer: a valid account's holder is shown and the account can be sent. */
class `BankDataActivity$observeData$1$3`(private val activity: BankDataActivity) : (BankAccountResponse) -> Unit {
    override fun invoke(response: BankAccountResponse) {
        if (response.validAccount != true) {
            activity.viewBinding.fieldAccountNumber.error = activity.getString(id.melsano.R.string.kyc_bank_account_invalid)
            return
        }
        activity.viewBinding.etAccountName.setText(response.bankAccountName)
        activity.bankData = BankInfoModel(
            activity.selectedBank?.id?.toIntOrNull(), response.bankAccountName,
            activity.viewBinding.etAccountNumber.textToString()
        )
        activity.disabledWhenAlreadyVerify(false)
    }
}

/** The bank info kept: the section is done. */
class `BankDataActivity$observeData$1$4`(private val activity: BankDataActivity) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (success) {
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }
    }
}

/** A refusal's message goes with the fail event. */
object `BankDataActivity$observeData$1$5` : (String?) -> Unit {
    override fun invoke(message: String?) {
        AnalyticsProvider.get().moEngageCompletingDataTracking.trackEvent(
            "fail complete data - bank data", "fail reason complete data" to message
        )
    }
}

/** The account was refused as invalid: it must be chosen and verified again. */
class `BankDataActivity$observeData$1$6`(private val activity: BankDataActivity) : (Boolean) -> Unit {
    override fun invoke(invalid: Boolean) {
        if (invalid) {
            activity.disabledWhenAlreadyVerify(true)
            activity.viewBinding.fieldAccountNumber.error = activity.getString(id.melsano.R.string.kyc_bank_account_invalid)
        }
    }
}
