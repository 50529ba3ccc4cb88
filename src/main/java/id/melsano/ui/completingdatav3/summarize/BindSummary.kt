/*
 * Fills the summary screen from a SummaryResponse. It copies each text field into its view,
 * attaches the four document thumbnails to the Open* actions that launch a file preview, and
 * relabels or hides rows when the activity is in passport mode. It then sets the visibility of the
 * tax and employment-letter rows and styles the confirmation statement. Order matters: the
 * visibility assignments run after the passport block, so for the NPWP views they decide the final
 * state.
 */
package id.melsano.ui.completingdatav3.summarize

import androidx.core.view.isVisible

import id.melsano.core.utils.getColorCompat
import id.melsano.core.utils.getFontCompat
import id.melsano.core.utils.gone
import id.melsano.core.utils.orEmptyData
import id.melsano.core.utils.setSpannableText
import id.melsano.model.response.SummaryResponse

import o.AppUtils
import o.SpannableModel
import common.SummarizeActivity
import id.melsano.R

/**
 * A function type, so the activity can simply call it with each response; the activity is kept to
 * reach its binding, resources and click wiring.
 */
class BindSummary(private val activity: SummarizeActivity) : (SummaryResponse) -> Unit {
    override fun invoke(summaryResponse: SummaryResponse) {
        with(activity.binding.value) {
            // Every text goes through orEmptyData before display, so whatever that helper returns
            // for missing values is what the user sees in that row.
            tvIdentityNumber.text = summaryResponse.identityNumber.orEmptyData()
            tvNpwp.text = summaryResponse.taxNumber.orEmptyData()
            tvFullName.text = summaryResponse.fullName.orEmptyData()
            tvEmail.text = summaryResponse.email.orEmptyData()
            tvPob.text = summaryResponse.pob.orEmptyData()
            tvDob.text = summaryResponse.dob.orEmptyData()
            tvReligion.text = summaryResponse.religion.orEmptyData()
            tvLastEducation.text = summaryResponse.lastEducation.orEmptyData()
            tvMaritalStatus.text = summaryResponse.maritalStatus.orEmptyData()
            tvGender.text = summaryResponse.gender.orEmptyData()
            tvOccupation.text = summaryResponse.occupation.orEmptyData()
            tvFieldOfWork.text = summaryResponse.fieldOfWork.orEmptyData()
            tvIdentityAddress.text = summaryResponse.identityAddress.orEmptyData()
            // identityArea feeds the KTP city row, which is hidden again below when the identity
            // is a passport.
            tvKtpCity.text = summaryResponse.identityArea.orEmptyData()
            tvIdentityPostalCode.text = summaryResponse.identityPostalCode.orEmptyData()
            tvDomicileAddress.text = summaryResponse.domicileAddress.orEmptyData()
            tvDomicileCity.text = summaryResponse.domicileArea.orEmptyData()
            tvDomicilePostalCode.text = summaryResponse.domicilePostalCode.orEmptyData()
            tvBank.text = summaryResponse.bank.orEmptyData()
            tvBankAccountName.text = summaryResponse.bankAccountName.orEmptyData()
            tvBankAccountNumber.text = summaryResponse.bankAccountNumber.orEmptyData()
            tvIncomeSource.text = summaryResponse.incomeSource.orEmptyData()
            tvInvestmentObjective.text = summaryResponse.investmentObjective.orEmptyData()
            tvIncomeLevel.text = summaryResponse.incomeLevel.orEmptyData()

            // Each action captures this summaryResponse, so the previews keep opening these files
            // until invoke runs again with a new response.
            activity.setOnClickAction(imvEktp, OpenIdentityFile(activity, summaryResponse))
            activity.setOnClickAction(imvSelfie, OpenSelfieFile(activity, summaryResponse))
            activity.setOnClickAction(imvNpwp, OpenTaxFile(activity, summaryResponse))
            activity.setOnClickAction(imvEmploymentLetter, OpenEmploymentLetter(activity, summaryResponse))

            // isPassport is read only once, at bind time; changing it later has no effect until
            // the summary is bound again.
            if (activity.isPassport.value) {
                activity.binding.value.apply {
                    // Only 0 and 2 are handled: 0 hides the tax rows and 2 relabels them; any
                    // other taxType leaves the tax rows as they are.
                    when (summaryResponse.taxType) {
                        0 -> {
                            layoutNpwp.gone()
                            textNpwp.gone()
                            tvNpwp.gone()
                            npwpSeparator.gone()
                        }
                        2 -> {
                            tvTaxType.text = "DGT 1"
                            textNpwp.text =
                                activity.getString(R.string.text_tax_number)
                        }
                    }
                    // These identity labels and hidden city rows apply only in passport mode;
                    // otherwise the layout defaults remain.
                    tvIdentityType.text = "Passport"
                    tvIdentityTypeValue.text = activity.getString(R.string.text_passport_number)
                    textKtpCity.gone()
                    tvKtpCity.gone()
                    ktpCitySeparator.gone()
                    textDomicileCity.gone()
                    tvDomicileCity.gone()
                    domicileCitySeparator.gone()
                }
            }

            // The employment-letter thumbnail shows only when there is a file to preview, which
            // matches what OpenEmploymentLetter would send.
            layoutEmploymentLetter.isVisible = !summaryResponse.employmentLetter.isNullOrEmpty()
            layoutNpwp.isVisible = !summaryResponse.taxFile.isNullOrEmpty()
            // The label, value and separator follow taxNumber, while the thumbnail follows
            // taxFile. Example: passport, taxType 0, taxNumber "123" makes these three visible
            // again after the block above hid them.
            textNpwp.isVisible = !summaryResponse.taxNumber.isNullOrEmpty()
            tvNpwp.isVisible = !summaryResponse.taxNumber.isNullOrEmpty()
            npwpSeparator.isVisible = !summaryResponse.taxNumber.isNullOrEmpty()

            // Two pieces are styled in green_premium with bold Nunito Sans; their placement within
            // the disclaimer is handled by setSpannableText and AppUtils.spannable.
            activity.binding.value.textConfirmationStatement.setSpannableText(
                activity.getString(R.string.completingdata_summarize_disclaimer3),
                AppUtils.spannable(
                    SpannableModel(
                        text = activity.getString(R.string.completingdata_summarize_not),
                        color = activity.getColorCompat(R.color.green_premium),
                        typeface = activity.getFontCompat(R.font.nunito_sans_bold)
                    ),
                    SpannableModel(
                        text = activity.getString(R.string.completingdata_summarize_havenot),
                        color = activity.getColorCompat(R.color.green_premium),
                        typeface = activity.getFontCompat(R.font.nunito_sans_bold)
                    )
                )
            )
        }
    }
}
