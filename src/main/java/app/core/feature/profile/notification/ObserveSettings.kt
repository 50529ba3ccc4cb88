package app.core.feature.profile.notification

import id.melsano.core.utils.isVisible
import id.melsano.ui.profile.settingnotification.SettingNotificationActivity
import o.NotificationSettingModel

/**
 * The loaded notification switches: kept as the screen's edits and as the baseline that back
 * compares against, and shown on the switch and the checkboxes.
 */
class ObserveSettings(private val activity: SettingNotificationActivity) : (NotificationSettingModel) -> Unit {
    override fun invoke(model: NotificationSettingModel) {
        with(activity) {
            progressBarDialog.isVisible(false)
            notificationSettingModel = model.copy()
            originalSettingModel = model.copy()
            cb_new_loan.isChecked = isEnabledValue(model.newLoan)
            cb_received_payment.isChecked = isEnabledValue(model.receivedPayment)
            cb_late_repayment.isChecked = isEnabledValue(model.lateRepayment)
            cb_top_up.isChecked = isEnabledValue(model.topUp)
            cb_withdrawal.isChecked = isEnabledValue(model.withdrawal)
            cb_promotion.isChecked = isEnabledValue(model.promotion)
            cb_newsletter.isChecked = isEnabledValue(model.newsletter)
            cb_loan_cancellation.isChecked = isEnabledValue(model.loanCancellation)
            updateAllRows(isEnabledValue(model.notificationEnable))
        }
    }
}
