/*
 * Shows the registration details passed in the launching intent for the user to check, and asks
 * for confirmation before anything is sent. Two parcelable extras are read lazily: "plain_data"
 * fills the text views, and "registration_data" is exposed through data for the dialog's actions.
 * The agree button opens a CustomDialog whose actions receive this activity. The view model's
 * successLiveData and message are observed and handled by PreviewNavigationHandler and
 * PreviewEventHandler.
 */
package id.melsano.ui.marketplace.register

import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import id.melsano.R
import id.melsano.core.base.BaseActivity
import app.payment.PreviewRegisterReksadanaModel
import app.network.RegisterAdditionalDataRequest
import id.melsano.ui.common.CustomDialog
import app.CancelRegisterAction
import app.ConfirmRegisterAction
import org.koin.android.ext.android.inject

class PreviewRegisterReksadanaActivity : BaseActivity(R.layout.activity_preview_register_reksadana){

    /**
     * Koin resolves this on first access. bindViewModel in setupListeners touches it first, so the
     * instance already exists when a dialog action reads registrationViewModel.
     */
    private val viewModel: PreviewRegisterReksadanaViewModel by inject()

    /** The registration's view model, for the confirmation's answers (app.ConfirmRegisterAction). */
    internal val registrationViewModel get() = viewModel

    /** The request that the confirmation sends, with the selfie ("selfie_path") added. */
    internal val data get() = registerAdditionalDataRequest

    /**
     * Read from the intent once, on first access. If the extra is missing this is null, and data
     * is null as well.
     */
    private val registerAdditionalDataRequest: RegisterAdditionalDataRequest? by lazy {
        intent.getParcelableExtra<RegisterAdditionalDataRequest>("registration_data")
    }

    /**
     * When the intent has no "plain_data", this is null and the let block in setupListeners skips
     * every field, so the text views keep whatever the layout gave them.
     */
    private val previewRegisterReksadanaModel: PreviewRegisterReksadanaModel? by lazy {
        intent.getParcelableExtra<PreviewRegisterReksadanaModel>("plain_data")
    }

    override fun setupToolbar(savedInstanceState: Bundle?) {
        val toolbar = findViewById<Toolbar>(R.id.app_bar)
        val title = toolbar.findViewById<TextView>(R.id.toolbar_title_big)

        super.setupToolbar(
            toolbar,
            title,
            getString(R.string.editingprofile_reksadana_confirmation_title_convert),
            R.drawable.ic_keyboard_arrow_left_24dp
        )
    }

    /**
     * Built lazily on the first tap, once the activity can resolve strings, and reused on later
     * taps. Sure (app.ConfirmRegisterAction) sends the registration with the selfie; cancel
     * (app.CancelRegisterAction) closes it. Both are tracked.
     */
    internal val messageDialog by lazy {
        CustomDialog(
            this,
            getString(R.string.are_you_sure),
            "",
            R.drawable.ic_confirmation_document,
            getString(R.string.sure),
            ConfirmRegisterAction(this),
            getString(R.string.cancel),
            CancelRegisterAction(this)
        )
    }

    override fun setupListeners(savedInstanceState: Bundle?) {
        findViewById<Button>(R.id.btn_agree).setOnClickListener {
            messageDialog.show()
        }

        previewRegisterReksadanaModel?.let { data ->
            findViewById<TextView>(R.id.tv_full_name).text = data.fullName
            findViewById<TextView>(R.id.tv_ktp_id).text = data.ktpId
            findViewById<TextView>(R.id.tv_place_of_birth).text = data.placeOfBirth
            findViewById<TextView>(R.id.tv_date_of_birth).text = data.dateOfBirth
            findViewById<TextView>(R.id.tv_gender).text = data.gender
            findViewById<TextView>(R.id.tv_marital_status).text = data.maritalStatus
            findViewById<TextView>(R.id.tv_religion).text = data.religion
            findViewById<TextView>(R.id.tv_last_education).text = data.lastEducation
            findViewById<TextView>(R.id.tv_job).text = data.job
            findViewById<TextView>(R.id.tv_annual_income).text = data.annualIncome
            findViewById<TextView>(R.id.tv_source_income).text = data.sourceOfIncome
            findViewById<TextView>(R.id.tv_office_address).text = data.officeAddress
            findViewById<TextView>(R.id.tv_office_city).text = data.officeCity
            findViewById<TextView>(R.id.tv_postal_code).text = data.postalCode
            findViewById<TextView>(R.id.tv_investment_objectives).text = data.investmentObjectives
            findViewById<TextView>(R.id.tv_mailing_address).text = data.mailingAddress
        }

        // The dialog's actions reach this same injected instance through registrationViewModel.
        // The requests they make therefore report back to the observers registered here.
        bindViewModel(viewModel)
        observe(viewModel.successLiveData, PreviewNavigationHandler(this))
        observe(viewModel.message, PreviewEventHandler(this))
    }

}
