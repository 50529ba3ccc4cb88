/*
 * Shows the user's notification preferences, lets them be edited and saves them when the user
 * leaves the screen. The view model loads the settings; its LiveData streams feed ObserveSettings,
 * ObserveError and a message observer. Each of eight rows flips one "Y"/"N" field in
 * notificationSettingModel and ticks the matching checkbox. The master switch enables or greys out
 * every row and flips notificationEnable. Each edit also sends a snapshot of all checkbox states
 * to Tracker. On back press, a model that differs from originalSettingModel is sent to be saved,
 * and the screen closes only once messageLiveData emits.
 */
package id.melsano.ui.profile.settingnotification

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.viewModelScope
import app.core.common.Tracker
import app.core.feature.profile.notification.ObserveError
import app.core.feature.profile.notification.ObserveSettings
import o.NotificationSettingModel
import id.melsano.core.base.BaseActivity
import id.melsano.core.utils.getColorCompat
import id.melsano.R
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class SettingNotificationActivity : BaseActivity(R.layout.activity_setting_notification) {

    private val viewModel: SettingNotificationViewModel by inject()
    /**
     * The working copy, changed by row clicks and the switch; onBackPressed compares it with
     * originalSettingModel through equals (via !=). Both start as default instances. This class
     * only changes their fields and never replaces either object.
     */
    var notificationSettingModel = NotificationSettingModel()
    var originalSettingModel = NotificationSettingModel()

    // The screen's views, by id.
    val cb_new_loan: CheckBox get() = findViewById(R.id.cb_new_loan)
    val cb_received_payment: CheckBox get() = findViewById(R.id.cb_received_payment)
    val cb_late_repayment: CheckBox get() = findViewById(R.id.cb_late_repayment)
    val cb_top_up: CheckBox get() = findViewById(R.id.cb_top_up)
    val cb_withdrawal: CheckBox get() = findViewById(R.id.cb_withdrawal)
    val cb_promotion: CheckBox get() = findViewById(R.id.cb_promotion)
    val cb_newsletter: CheckBox get() = findViewById(R.id.cb_newsletter)
    val cb_loan_cancellation: CheckBox get() = findViewById(R.id.cb_loan_cancellation)
    val notification_new_loan: ConstraintLayout get() = findViewById(R.id.notification_new_loan)
    val notification_received_payment: ConstraintLayout get() = findViewById(R.id.notification_received_payment)
    val notification_late_repayment: ConstraintLayout get() = findViewById(R.id.notification_late_repayment)
    val notification_top_up: ConstraintLayout get() = findViewById(R.id.notification_top_up)
    val notification_withdrawal: ConstraintLayout get() = findViewById(R.id.notification_withdrawal)
    val notification_promotion: ConstraintLayout get() = findViewById(R.id.notification_promotion)
    val notification_newsletter: ConstraintLayout get() = findViewById(R.id.notification_newsletter)
    val notification_loan_cancellation: ConstraintLayout get() = findViewById(R.id.notification_loan_cancellation)
    /**
     * Each of these getters calls findViewById again on every access rather than caching the view.
     * The switch is typed as CompoundButton, so any checkable widget with this id fits.
     */
    val switch_notification: CompoundButton get() = findViewById(R.id.switch_notification)

    override fun setupToolbar(savedInstanceState: Bundle?) {
        initToolbar(findViewById<Toolbar>(R.id.app_bar), findViewById<TextView>(R.id.toolbar_title_big), getString(R.string.notificationsetting_title), R.drawable.ic_keyboard_arrow_left_24dp)

    }

    override fun setupView(savedInstanceState: Bundle?) {
    // The loading flag is raised before the fetch; the result arrives through
    // notificationSettingLiveData, which is observed below.
    viewModel.isLoading.value = true
        viewModel.getNotificationSetting()
    // The index picks which field the row flips and must match a branch in
    // ToggleClickListener.onClick. Only 0 to 7 have branches, so any other index makes the click
    // do nothing.
    notification_new_loan.setOnClickListener(ToggleClickListener(0, this))
    notification_received_payment.setOnClickListener(ToggleClickListener(1, this))
    notification_late_repayment.setOnClickListener(ToggleClickListener(2, this))
    notification_top_up.setOnClickListener(ToggleClickListener(3, this))
    notification_withdrawal.setOnClickListener(ToggleClickListener(4, this))
    notification_promotion.setOnClickListener(ToggleClickListener(5, this))
    notification_newsletter.setOnClickListener(ToggleClickListener(6, this))
    notification_loan_cancellation.setOnClickListener(ToggleClickListener(7, this))

    // This listener fires on any checked change, including one made in code, not only a user tap.
    switch_notification.setOnCheckedChangeListener { _, isChecked ->
        updateAllRows(isChecked)
        // The field is flipped rather than set from isChecked, so it matches the switch only if
        // the two agreed beforehand. For example, "N" with the switch turned on becomes "Y".
        notificationSettingModel.notificationEnable = toggleValue(notificationSettingModel.notificationEnable)
        saveSettings()
    }

        observeViewModel(viewModel)
        observe(viewModel.notificationSettingLiveData, ObserveSettings(this))
        observe(viewModel.errorLiveData, ObserveError(this))
        // Once the edits are saved, the screen closes.
        observe(viewModel.messageLiveData) { navigateBack() }
    }

    override fun onBackPressed() {
        // With unsaved edits, back does not leave the screen. It starts a save, and the
        // messageLiveData observer then calls navigateBack.
        if (notificationSettingModel != originalSettingModel) {
            val settingModel = notificationSettingModel
            viewModel.isLoading.value = true
            viewModel.setNotificationSetting(settingModel)
        } else {
            super.onBackPressed()
        }
    }

    // Leaves the screen without the unsaved-changes check of onBackPressed
    fun navigateBack() {
        // Calls the superclass directly because calling onBackPressed here would repeat the
        // comparison and start another save while the model still differs.
        super.onBackPressed()
    }

    /**
     * Persists nothing. It only reports each checkbox and the switch as 1 or 0, reading the views
     * rather than the model. Every caller therefore updates the view first: the row branches set
     * isChecked before calling it, and the switch has already changed when its listener runs.
     */
    fun saveSettings() {
        val properties = arrayOf(
            "notification enable" to if (switch_notification.isChecked) 1 else 0,
            "notification new loan is listed" to if (cb_new_loan.isChecked) 1 else 0,
            "notification repayment" to if (cb_received_payment.isChecked) 1 else 0,
            "notification late repayment" to if (cb_late_repayment.isChecked) 1 else 0,
            "notification top up status" to if (cb_top_up.isChecked) 1 else 0,
            "notification withdrawal status" to if (cb_withdrawal.isChecked) 1 else 0,
            "notification promotion and deals" to if (cb_promotion.isChecked) 1 else 0,
            "notification news and information services" to if (cb_newsletter.isChecked) 1 else 0,
            "notification loan cancellation" to if (cb_loan_cancellation.isChecked) 1 else 0
        )
        // GlobalScope is not tied to this activity, so the event is still sent if the screen
        // closes first. The spread passes the array as the tracker's vararg pairs.
        GlobalScope.launch {
            Tracker.sendNotificationSettings(*properties)
        }
    }
    /**
     * The view argument is a row index, not a View. The listener keeps a strong reference to the
     * activity for as long as the row holds it.
     */
    class ToggleClickListener(private var view: Int, private var activity: SettingNotificationActivity) : View.OnClickListener {
        override fun onClick(v: View?) {
            when(view) {
                0 -> {
                    activity.notificationSettingModel.newLoan = activity.toggleValue(activity.notificationSettingModel.newLoan)
                    activity.cb_new_loan.isChecked = activity.isEnabledValue(activity.notificationSettingModel.newLoan)
                    activity.saveSettings()
                }
                1 -> {
                    activity.notificationSettingModel.receivedPayment = activity.toggleValue(activity.notificationSettingModel.receivedPayment)
                    activity.cb_received_payment.isChecked = activity.isEnabledValue(activity.notificationSettingModel.receivedPayment)
                    activity.saveSettings()
                }
                // Example: with lateRepayment "N", a tap sets it to "Y", checks cb_late_repayment
                // and reports "notification late repayment" as 1.
                2 -> {
                    activity.notificationSettingModel.lateRepayment = activity.toggleValue(activity.notificationSettingModel.lateRepayment)
                    activity.cb_late_repayment.isChecked = activity.isEnabledValue(activity.notificationSettingModel.lateRepayment)
                    activity.saveSettings()
                }
                3 -> {
                    activity.notificationSettingModel.topUp = activity.toggleValue(activity.notificationSettingModel.topUp)
                    activity.cb_top_up.isChecked = activity.isEnabledValue(activity.notificationSettingModel.topUp)
                    activity.saveSettings()
                }
                4 -> {
                    activity.notificationSettingModel.withdrawal = activity.toggleValue(activity.notificationSettingModel.withdrawal)
                    activity.cb_withdrawal.isChecked = activity.isEnabledValue(activity.notificationSettingModel.withdrawal)
                    activity.saveSettings()
                }
                5 -> {
                    activity.notificationSettingModel.promotion = activity.toggleValue(activity.notificationSettingModel.promotion)
                    activity.cb_promotion.isChecked = activity.isEnabledValue(activity.notificationSettingModel.promotion)
                    activity.saveSettings()
                }
                6 -> {
                    activity.notificationSettingModel.newsletter = activity.toggleValue(activity.notificationSettingModel.newsletter)
                    activity.cb_newsletter.isChecked = activity.isEnabledValue(activity.notificationSettingModel.newsletter)
                    activity.saveSettings()
                }
                7 -> {
                    activity.notificationSettingModel.loanCancellation = activity.toggleValue(activity.notificationSettingModel.loanCancellation)
                    activity.cb_loan_cancellation.isChecked = activity.isEnabledValue(activity.notificationSettingModel.loanCancellation)
                    activity.saveSettings()
                }
            }
        }
    }

    /**
     * Its order does not matter because updateAllRows treats every row the same way. It lists the
     * eight clickable rows but not their checkboxes.
     */
    fun allView(): List<ConstraintLayout> {
        return listOf(notification_new_loan, notification_received_payment, notification_late_repayment, notification_top_up, notification_withdrawal, notification_promotion, notification_newsletter, notification_loan_cancellation)
    }

    /**
     * When the switch is off, each row gets the sky colour and stops accepting clicks, so its
     * ToggleClickListener cannot fire. The checkbox states and model values are left unchanged.
     */
    fun updateRowState(notificationView: ConstraintLayout, isSwitchOn: Boolean) {
        val color = if (isSwitchOn) R.color.snow else R.color.sky
        notificationView.setBackgroundColor(getColorCompat(color))
        notificationView.isFocusable = isSwitchOn
        notificationView.isClickable = isSwitchOn

    }

    fun updateAllRows(isSwitchOn: Boolean) = allView().forEach { updateRowState(it, isSwitchOn) }

    // Settings are stored as "Y"/"N" flags
    fun isEnabledValue(value: String?): Boolean {
     // Only an exact "Y" counts as on, so null, "N" or lowercase "y" all give false.
     return value == "Y"
    }

    fun toggleValue(value: String?): String {
     // Anything other than "Y", null included, becomes "Y". A null field therefore turns on at the
     // first tap and reads "N" at the second.
     return if (value == "Y") "N" else "Y"
    }

}
