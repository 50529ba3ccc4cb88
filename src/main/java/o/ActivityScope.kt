/*
 * Runs the BCA RDL registration summary screen. inflateViewBinding builds the binding from
 * activity_summarize_rdl_bca. initLayout fills the fields from three parcelables in the intent and
 * wires up the section toggles, the footnote link and the submit button. initData then ties the
 * view model's LiveData to the screen. Checking any agreement box reruns the validation handler,
 * and submit's enabled state follows validationState. Submit sends the three checkbox states as a
 * SummaryRdlBcaRequest in the view model's scope; loading, success and errors reach the screen
 * only through the observers set up in initData.
 */
package o

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import app.ContainerLayout
import id.melsano.R
import id.melsano.core.utils.showToast
import id.melsano.model.response.RdlBcaFinancialInformation
import id.melsano.model.response.RdlBcaOccupationInformation
import id.melsano.model.response.RdlBcaPersonalInformation
import id.melsano.ui.rdlbca.SummarizeRdlBcaFieldPassThrough
import id.melsano.ui.rdlbca.SummarizeRdlBcaFieldValidation4
import id.melsano.ui.rdlbca.SummarizeRdlBcaInitLayoutFinancial
import id.melsano.ui.rdlbca.SummarizeRdlBcaInitLayoutOccupation
import id.melsano.ui.rdlbca.SummarizeRdlBcaInitLayoutPersonal
import id.melsano.ui.rdlbca.SummarizeRdlBcaObserveDataLoading
import id.melsano.ui.rdlbca.SummarizeRdlBcaObserveDataSuccess
import id.melsano.ui.rdlbca.SummarizeRdlBcaSpannableAgreements
import id.melsano.ui.rdlbca.setSummaryData
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The BCA RDL registration's summary (written from its handlers, the SummarizeRdlBca* pieces): the
 * three sections as the section menu hands them over, each folding open under its header, and the
 * three agreements; the submit sends the agreements, and a sent registration opens the success screen.
 */
class ActivityScope : BaseViewBindingActivity<ActivitySummarizeRdlBcaBinding>() {
    /**
     * Koin's viewModel delegate resolves the view model lazily on first access and keeps it across
     * configuration changes.
     */
    val verificationHolder: VerificationStateHolder by viewModel()

    /**
     * Expansion flags for the three sections, all starting collapsed. They are public, and each
     * toggle handler receives this activity.
     */
    var isPersonalExpanded = false
    var isOccupationExpanded = false
    var isFinancialExpanded = false

    /**
     * Expanded rotates the arrow 180 degrees, so one pointing down now points up. Collapsed resets
     * it to 0, and repeating a call with the same flag leaves the arrow unchanged.
     */
    fun rotateArrow(image: ImageView, expanded: Boolean) {
        image.rotation = if (expanded) 180f else 0f
    }

    override fun inflateViewBinding(): ActivitySummarizeRdlBcaBinding {
        // Inflated with no parent. The cast to ContainerLayout in the constructor call throws
        // ClassCastException if the layout's root has another type.
        val view = layoutInflater.inflate(R.layout.activity_summarize_rdl_bca, null, false)
        // These local helpers only fix the type findViewById returns, and an absent id yields null
        // rather than an exception. Every argument is positional, so the order must match the
        // binding's parameter order.
        fun text(id: Int) = view.findViewById<TextView>(id)
        fun check(id: Int) = view.findViewById<CheckBox>(id)
        fun image(id: Int) = view.findViewById<ImageView>(id)
        fun row(id: Int) = view.findViewById<LinearLayout>(id)
        return ActivitySummarizeRdlBcaBinding(view as ContainerLayout, AppBarBinding.bind(view.findViewById(R.id.app_bar)),
            view.findViewById(R.id.header_view), view.findViewById(R.id.content_view), view.findViewById(R.id.footer_view),
            view.findViewById(R.id.divider_view), view.findViewById(R.id.submit_button),
            check(R.id.cb_data_transparency), check(R.id.cb_data_sharing), check(R.id.cb_term_condition),
            image(R.id.personal_image), image(R.id.occupation_image), image(R.id.financial_image), image(R.id.imv_selfie), image(R.id.imv_signature),
            row(R.id.personal_layout), row(R.id.occupation_layout), row(R.id.financial_layout),
            text(R.id.label_personal), text(R.id.label_occupation), text(R.id.label_financial), text(R.id.label_agreement),
            text(R.id.tv_full_name), text(R.id.tv_identity_number), text(R.id.tv_marital_status), text(R.id.tv_mother_maiden_name),
            text(R.id.tv_country_of_birth), text(R.id.tv_selfie_file), text(R.id.tv_signature_file),
            text(R.id.tv_occupation_tier_1), text(R.id.tv_occupation_tier_2), text(R.id.tv_occupation_tier_3), text(R.id.tv_position),
            text(R.id.tv_business_field), text(R.id.tv_bank_account_name), text(R.id.tv_bank_account_number), text(R.id.tv_income_level),
            text(R.id.tv_bank_name), text(R.id.tv_footnote))
    }

    override fun initLayout() = with(viewBinding) {
        // Any extra may be absent. The safe calls below turn a missing parcelable into null for
        // each of its fields, and then into a dash.
        val personal = intent.getParcelableExtra<RdlBcaPersonalInformation>("bca_personal_information")
        val occupation = intent.getParcelableExtra<RdlBcaOccupationInformation>("bca_occupation_information")
        val financial = intent.getParcelableExtra<RdlBcaFinancialInformation>("bca_financial_information")
        // Pairs each view with its value and writes it, showing a null value as "-". For example,
        // a missing occupation extra makes all five occupation rows read "-". The bank name is
        // always the literal BCA.
        listOf(tvFullName to personal?.fullName, tvIdentityNumber to personal?.identityNumber, tvMaritalStatus to personal?.maritalStatusName,
            tvMotherMaidenName to personal?.motherMaidenName, tvCountryOfBirth to personal?.countryOfBirthName, tvSelfieFile to personal?.selfieWithKtpFile,
            tvSignatureFile to personal?.signatureFile, tvOccupationTier1 to occupation?.occupationTier1Name, tvOccupationTier2 to occupation?.occupationTier2Name,
            tvOccupationTier3 to occupation?.occupationTier3Name, tvPosition to occupation?.position, tvBusinessField to occupation?.businessField,
            tvBankAccountName to financial?.bankAccountName, tvBankAccountNumber to financial?.bankAccountNumber, tvIncomeLevel to financial?.incomeLevelName,
            tvBankName to "BCA").forEach { (view, value) -> view.text = value ?: "-" }

        panel.toolbar.setNavigationOnClickListener { onBackNavigation() }
        // Each toggle handler gets both the activity and the binding. The same handler instance
        // serves a section's label and its arrow, so tapping either does the same thing.
        val personalToggle = SummarizeRdlBcaInitLayoutPersonal(this@ActivityScope, this)
        val occupationToggle = SummarizeRdlBcaInitLayoutOccupation(this@ActivityScope, this)
        val financialToggle = SummarizeRdlBcaInitLayoutFinancial(this@ActivityScope, this)
        listOf(labelPersonal, personalImage).forEach { setAdaptiveClickListener(it, personalToggle) }
        listOf(labelOccupation, occupationImage).forEach { setAdaptiveClickListener(it, occupationToggle) }
        listOf(labelFinancial, financialImage).forEach { setAdaptiveClickListener(it, financialToggle) }

        // The terms open from the footnote's link.
        val agreements = SummarizeRdlBcaSpannableAgreements(this@ActivityScope)
        // The span runs from 0 to the string's length, so a tap anywhere on the footnote text runs
        // the agreements handler.
        footnoteText.text = SpannableString(getString(R.string.rdl_bca_term_condition_read)).apply {
            setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) = agreements()
            }, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // A TextView passes taps to a ClickableSpan only when it has LinkMovementMethod; without
        // this line the footnote would not respond.
        footnoteText.movementMethod = LinkMovementMethod.getInstance()

        // The submit waits for all three agreements.
        val validate = {
            SummarizeRdlBcaFieldValidation4(this@ActivityScope)(SummarizeRdlBcaFieldPassThrough(cbDataTransparency.isChecked),
                SummarizeRdlBcaFieldPassThrough(cbDataSharing.isChecked), SummarizeRdlBcaFieldPassThrough(cbTermCondition.isChecked))
        }
        // Each check change builds a fresh validation call with the three current states. In this
        // class, validation runs only after a checkbox changes.
        listOf(cbDataTransparency, cbDataSharing, cbTermCondition).forEach { it.setOnCheckedChangeListener { _, _ -> validate() } }
        setAdaptiveClickListener(submitButton) {
            // Reads the checkboxes at tap time, not the states seen at the last validation.
            val request = SummaryRdlBcaRequest(cbDataTransparency.isChecked, cbDataSharing.isChecked, cbTermCondition.isChecked)
            // The request runs in viewModelScope, so it continues if the activity is recreated
            // mid-request and is cancelled only when the view model is cleared.
            verificationHolder.viewModelScope.launch { verificationHolder.setSummaryData(request) }
        }
    }

    override fun initData(bundle: Bundle?) {
        with(verificationHolder) {
            // The submit button's enabled state follows validationState alone.
            observe(validationState) { viewBinding.submitButton.isEnabled = it }
            observe(loading, SummarizeRdlBcaObserveDataLoading(this@ActivityScope))
            observe(showDialog, SummarizeRdlBcaObserveDataSuccess(this@ActivityScope))
            // orEmpty turns a null message into an empty string before showToast receives it.
            observe(errorData) { showToast(it.message.orEmpty()) }
        }
    }
}
