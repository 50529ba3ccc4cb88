/*
 * Shows a read-only summary of the registration request carried in the launching intent and
 * submits it through the view model once the user confirms. Control runs from the register button
 * to a confirmation dialog, and its yes action calls registerRdl. A result then opens the SMS code
 * screen with the request and result, and this screen closes. An error instead replaces the
 * confirmation dialog with a failure dialog, whose only button closes the task's activities. Every
 * view getter calls findViewById again on each access rather than caching the view.
 */
package id.melsano.ui.rdl

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import id.melsano.R
import id.melsano.analytics.AnalyticsTracker
import id.melsano.core.base.BaseActivity
import id.melsano.core.base.BaseViewModel
import app.network.RegisterRdlRequest
import id.melsano.ui.common.CustomDialog

class PreviewRegistrationRdlActivity : BaseActivity(R.layout.activity_preview_registration_rdl) {

    /**
     * The resolver is the lazy initializer, so the view model is fetched from Koin on first use.
     */
    private val viewModel by lazy(PreviewRegistrationRdlViewModelResolver(this))
    private val app_bar get() = findViewById<Toolbar>(R.id.app_bar)
    private val tv_ktp_number get() = findViewById<TextView>(R.id.tv_ktp_number)
    private val tv_phone_number get() = findViewById<TextView>(R.id.tv_phone_number)
    private val tv_bank_name get() = findViewById<TextView>(R.id.tv_bank_name)
    private val tv_bank_account get() = findViewById<TextView>(R.id.tv_bank_account)
    private val tv_account_number get() = findViewById<TextView>(R.id.tv_account_number)
    private val tv_saving_type get() = findViewById<TextView>(R.id.tv_saving_type)
    private val btn_register get() = findViewById<Button>(R.id.btn_register)
    /**
     * Read once; if the "data_rdl" extra is absent this is null, and the null flows into the text
     * views and into registerRdl unchanged.
     */
    private val registerRdlRequest by lazy { intent.getParcelableExtra<RegisterRdlRequest>("data_rdl") }

    /**
     * The dialog is built on first show; pressing yes sends the request but leaves the dialog open
     * until the result or error observer dismisses it.
     */
    private val popUpRegisterRdl: CustomDialog by lazy {
        CustomDialog(
            this,
            getString(R.string.register_rdl_title),
            getString(R.string.register_rdl_desc),
            R.drawable.ic_warning,
            getString(R.string.button_yes),
            {
                viewModel.registerRdl(registerRdlRequest)
            },
            getString(R.string.button_no),
            {
                // Referring to popUpRegisterRdl inside its own initializer works because this
                // lambda only runs on click, after the lazy value exists.
                popUpRegisterRdl.dismiss()
            }
        )
    }

    private val popUpFailRegister by lazy {
        CustomDialog(
            this,
            getString(R.string.fail_register_rdl),
            getString(R.string.fail_register_rdl_desc),
            R.drawable.ic_document_fail,
            getString(R.string.back_to_dashboard),
            {
                // finishAffinity closes this activity and the ones below it in the task that share
                // its affinity.
                finishAffinity()
            }
        )
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        tv_ktp_number.text = registerRdlRequest?.idCardNumber
        // The prefix and number are joined with no separator, e.g. "+62" and "81234" give
        // "+6281234".
        tv_phone_number.text = intent.getStringExtra("phone_prefix").toString() + registerRdlRequest?.phoneNumber
        tv_bank_name.text = intent.getStringExtra("bank_name")
        // The account holder shown is the stored full name from preferences, not a field of the
        // request.
        tv_bank_account.text = preferenceManager.fullName
        tv_account_number.text = registerRdlRequest?.accountNumber
        tv_saving_type.text = intent.getStringExtra("saving_type")
        btn_register.setOnClickListener {
            AnalyticsTracker.trackRegisterRdlClicked()
            popUpRegisterRdl.show()
        }

        with(viewModel) { bindViewModel(this) }

        // A registration sent goes on to its SMS code (sent to the phone), and this screen closes.
        observe(viewModel.registerRdlResult) {
            popUpRegisterRdl.dismiss()
            // The OTP expiry falls back to 0 when the result carries none; the country id is the
            // request's phoneCode.
            startActivity(Intent(this, ConfirmOtpRdlActivity::class.java).putExtras(bundleOf(
                "type_verify" to "register_rdl", "registration_data" to it, "data_rdl" to registerRdlRequest,
                "otp_expire_time" to (it.otpExpireTime ?: 0), "country_id" to registerRdlRequest?.phoneCode)))
            // Finishing here keeps back navigation from the SMS code screen from returning to this
            // summary.
            finish()
        }
    }

    /**
     * Base-class hook that receives the view model as a BaseViewModel, so only its shared error
     * stream is observed here.
     */
    override fun observeViewModel(viewModel: BaseViewModel) {
        // A failed registration swaps the confirmation dialog for the failure dialog
        observe(viewModel.error) {
            popUpRegisterRdl.dismiss()
            popUpFailRegister.show()
        }
    }

    override fun setupToolbar(savedInstanceState: Bundle?) {
            initToolbar(
                    app_bar,
                    app_bar.findViewById<TextView>(R.id.toolbar_title_big),
                    getString(R.string.registration_rdl_title),
                    R.drawable.ic_keyboard_arrow_left_black_24dp
            )
    }
}
