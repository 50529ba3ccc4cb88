/*
 * Holds the completing-data summary screen's views as references the caller passes in; the primary
 * constructor stores each one as given and does no lookup of its own. The second group of
 * properties are getters with no backing field, so an alias returns the very view its primary name
 * holds. Writing through either name changes the same widget.
 */
package o

import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.ContainerLayout

/**
 * The completing-data summary's views, as o.CompletingDataSummaryActivity binds them; the handlers
 * in completingdatav3/summarize read some of them under other names (the getters below).
 */
class ActivityCompletingDataSummaryBinding(
    private val rootView: ContainerLayout,
    val appBar: AppBarBinding, val btnSave: Button, val checkboxAggrement: CheckBox, val checkboxAggrement2: CheckBox,
    val checkboxConfirmationStatement: CheckBox, val domicileCitySeparator: View, val imvEktp: ImageView,
    val imvEmploymentLetter: ImageView, val imvNpwp: ImageView, val imvSelfie: ImageView, val imvViewFinancial: ImageView,
    val imvViewPersonal: ImageView, val ktpCitySeparator: View, val layoutEmploymentLetter: LinearLayout, val layoutNpwp: LinearLayout,
    val lyFinancial: LinearLayout, val lyPersonalInformation: LinearLayout, val npwpFile: TextView, val npwpSeparator: View,
    val textConfirmationStatement: TextView, val textDomicileCity: TextView, val textKtpCity: TextView, val textNik: TextView,
    val textNpwp: TextView, val tvAccountNumber: TextView, val tvAnnualIncome: TextView, val tvBankAccountOwner: TextView,
    val tvBankName: TextView, val tvBirthDate: TextView, val tvBirthPlace: TextView, val tvDomicileAddress: TextView,
    val tvDomicileCity: TextView, val tvDomicileCode: TextView, val tvEmail: TextView, val tvFieldOfWork: TextView,
    val tvGender: TextView, val tvIdCard: TextView, val tvInvestmentGoal: TextView, val tvKtpAddress: TextView,
    val tvKtpCity: TextView, val tvKtpCode: TextView, val tvLastEducation: TextView, val tvMaritalStatus: TextView,
    val tvName: TextView, val tvNik: TextView, val tvNpwp: TextView, val tvOccupation: TextView, val tvReligion: TextView,
    val tvSourceIncome: TextView
) : ViewBinding {
    // Returns the ContainerLayout given to the constructor, the view an activity sets as its
    // content.
    override fun getRoot() = rootView

    // Each alias reads its target on every access. Renaming or removing a primary property breaks
    // each alias that points at it; for example, btnSubmit and btnSave are one Button.
    val btnSubmit get() = btnSave
    val tvIdentityNumber get() = tvNik
    val tvFullName get() = tvName
    val tvPob get() = tvBirthPlace
    val tvDob get() = tvBirthDate
    val tvIdentityAddress get() = tvKtpAddress
    val tvIdentityPostalCode get() = tvKtpCode
    val tvDomicilePostalCode get() = tvDomicileCode
    val tvBank get() = tvBankName
    val tvBankAccountName get() = tvBankAccountOwner
    val tvBankAccountNumber get() = tvAccountNumber
    val tvIncomeSource get() = tvSourceIncome
    val tvInvestmentObjective get() = tvInvestmentGoal
    val tvIncomeLevel get() = tvAnnualIncome
    // The identity-type label and its value come from two separate views: tvIdentityType reads
    // tvIdCard, while tvIdentityTypeValue reads textNik.
    val tvIdentityType get() = tvIdCard
    val tvIdentityTypeValue get() = textNik
    // tvTaxType reads npwpFile, not tvNpwp or textNpwp, which stay reachable only under their own
    // names.
    val tvTaxType get() = npwpFile
}
