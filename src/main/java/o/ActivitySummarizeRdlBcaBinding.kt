/*
 * Holds the views of one long summary form. The caller finds every view first and hands them to
 * the constructor, because this class has no bind or inflate step of its own. The constructor only
 * stores them. panel is a nested app bar binding with its own root. rootView is private, so
 * getRoot is the only way to reach it.
 */
package o

import app.ContainerLayout

import androidx.viewbinding.ViewBinding

import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Flat binding for a long form with three checkboxes, three rows and sixteen value texts (the BCA
 * RDL registration's summary, o.ActivityScope). Fields are positional, so callers must pass views in
 * this exact order.
 */
class ActivitySummarizeRdlBcaBinding(
    private val rootView: ContainerLayout,
    val panel: AppBarBinding,
    val headerView: View,
    val contentView: View,
    val footerView: View,
    val dividerView: View,
    val submitButton: Button,
    val cbDataTransparency: CheckBox,
    val cbDataSharing: CheckBox,
    val cbTermCondition: CheckBox,
    val personalImage: ImageView,
    val occupationImage: ImageView,
    val financialImage: ImageView,
    val imvSelfie: ImageView,
    val imvSignature: ImageView,
    val personalLayout: LinearLayout,
    val occupationLayout: LinearLayout,
    val financialLayout: LinearLayout,
    val labelPersonal: TextView,
    val labelOccupation: TextView,
    val labelFinancial: TextView,
    val labelAgreement: TextView,
    val tvFullName: TextView,
    val tvIdentityNumber: TextView,
    val tvMaritalStatus: TextView,
    val tvMotherMaidenName: TextView,
    val tvCountryOfBirth: TextView,
    val tvSelfieFile: TextView,
    val tvSignatureFile: TextView,
    val tvOccupationTier1: TextView,
    val tvOccupationTier2: TextView,
    val tvOccupationTier3: TextView,
    val tvPosition: TextView,
    val tvBusinessField: TextView,
    val tvBankAccountName: TextView,
    val tvBankAccountNumber: TextView,
    val tvIncomeLevel: TextView,
    val tvBankName: TextView,
    val footnoteText: TextView,
) : ViewBinding {
    /**
     * The return type is declared as View, so binding.root gives callers a plain View rather than
     * the ContainerLayout they passed in.
     */
    override fun getRoot(): View = rootView
}
