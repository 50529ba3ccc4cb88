package id.melsano.ui.rdl

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import id.melsano.R
import id.melsano.analytics.AnalyticsTracker
import id.melsano.core.base.BaseActivity
import id.melsano.core.base.BaseViewModel
import id.melsano.model.request.RegisterRdlRequest
import id.melsano.ui.common.CustomDialog
import kotlinx.android.synthetic.main.activity_preview_registration_rdl.*

class PreviewRegistrationRdlActivity : BaseActivity(R.layout.activity_preview_registration_rdl) {

    private val viewModel by lazy(PreviewRegistrationRdlViewModelResolver(this))
    // The request comes from the "data_rdl" extra and is null if that extra is missing, which is
    // why every field below reads it with a safe call.
    private val registerRdlRequest by lazy { intent.getParcelableExtra<RegisterRdlRequest>("data_rdl") }

    // The positive action only starts the request and does not close this dialog; the result and
    // error observers below dismiss it.
    private val popUpRegisterRdl: CustomDialog by lazy {
        CustomDialog(
            activity = this,
            title = getString(R.string.register_rdl_title),
            description = getString(R.string.register_rdl_desc),
            iconRes = R.drawable.ic_warning,
            positiveButtonText = getString(R.string.button_yes),
            positiveButtonAction = {
                viewModel.registerRdl(registerRdlRequest)
            },
            negativeButtonText = getString(R.string.button_no),
            negativeButtonAction = {
                popUpRegisterRdl.dismiss()
            }
        )
    }

    // The only button finishes this activity and the ones below it in the task, not just this
    // screen.
    private val popUpFailRegister by lazy {
        CustomDialog(
            activity = this,
            title = getString(R.string.fail_register_rdl),
            description = getString(R.string.fail_register_rdl_desc),
            iconRes = R.drawable.ic_document_fail,
            positiveButtonText = getString(R.string.back_to_dashboard),
            positiveButtonAction = {
                finishAffinity()
            }
        )
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        tv_ktp_number.text = registerRdlRequest?.ktpNumber
        tv_phone_number.text = intent.getStringExtra("phone_prefix").toString() + registerRdlRequest?.phoneNumber
        tv_bank_name.text = intent.getStringExtra("bank_name")
        // The account holder name comes from the session, not from the intent extras.
        tv_bank_account.text = getSession().getAccountName()
        tv_account_number.text = registerRdlRequest?.accountNumber
        tv_saving_type.text = intent.getStringExtra("saving_type")
        btn_register.setOnClickListener {
            AnalyticsTracker.trackRegisterRdlClicked()
            popUpRegisterRdl.show()
        }

        with(viewModel) { bindViewModel(this) }

        // Any emitted result is treated as success; the screen closes without inspecting the
        // value.
        observe(viewModel.registerRdlResult) {
            popUpRegisterRdl.dismiss()
            finish()
        }
    }

    override fun observeViewModel(viewModel: BaseViewModel) {
        // A failed registration swaps the confirmation dialog for the failure dialog
        observe(viewModel.error) {
            popUpRegisterRdl.dismiss()
            popUpFailRegister.show()
        }
    }

    override fun setupToolbar(savedInstanceState: Bundle?) {
            initToolbar(
                    app_bar as Toolbar,
                    app_bar.findViewById<TextView>(R.id.toolbar_title_big),
                    getString(R.string.registration_rdl_title),
                    R.drawable.ic_keyboard_arrow_left_black_24dp
            )
    }
}
