/*
 * Fills the summary screen's views from a SummaryResponse and wires the two document previews.
 * Text fields are copied first, then each preview image gets an opener that captures this
 * response, and the visibility of the tax section is decided last. The tax views use two separate
 * inputs: the image container depends on taxFile, while the label, number and border depend on
 * taxNumber.
 */
package id.melsano.ui.apuppt.summarize

import androidx.core.view.isVisible
import o.PersonalInfoActivity as SummarizeApuPptActivity
import id.melsano.core.utils.orEmptyData
import o.identityNumberView
import o.taxNumberView
import o.pobView
import o.dobView
import o.religionView
import o.lastEducationView
import o.maritalStatusView
import o.genderView
import o.phoneNumberView
import o.occupationView
import o.fieldOfWorkView
import o.identityAddressView
import o.identityAreaView
import o.identityPostalCodeView
import o.domicileAddressView
import o.domicileAreaView
import o.domicilePostalCodeView
import o.incomeSourceView
import o.investmentObjectiveView
import o.incomeLevelView
import o.ektpImageView
import o.npwpImageView
import o.npwpContainerView
import o.npwpTextView
import o.npwpBorderView

class SummaryDataBinder(private val activity: SummarizeApuPptActivity) : (id.melsano.model.response.SummaryResponse) -> Unit {
    override fun invoke(summaryResponse: id.melsano.model.response.SummaryResponse) {
        // binding.value is read once and the same binding is reused for every assignment below.
        val binding = this@SummaryDataBinder.activity.binding.value

        binding.identityNumberView.text = summaryResponse.identityNumber.orEmptyData()
        binding.taxNumberView.text = summaryResponse.taxNumber.orEmptyData()
        binding.pobView.text = summaryResponse.pob.orEmptyData()
        binding.dobView.text = summaryResponse.dob.orEmptyData()
        binding.religionView.text = summaryResponse.religion.orEmptyData()
        binding.lastEducationView.text = summaryResponse.lastEducation.orEmptyData()
        binding.maritalStatusView.text = summaryResponse.maritalStatus.orEmptyData()
        binding.genderView.text = summaryResponse.gender.orEmptyData()
        // Unlike the other fields, phoneNumber is assigned as is rather than passed through
        // orEmptyData.
        binding.phoneNumberView.text = summaryResponse.phoneNumber
        binding.occupationView.text = summaryResponse.occupation.orEmptyData()
        binding.fieldOfWorkView.text = summaryResponse.fieldOfWork.orEmptyData()
        binding.identityAddressView.text = summaryResponse.identityAddress.orEmptyData()
        binding.identityAreaView.text = summaryResponse.identityArea.orEmptyData()
        binding.identityPostalCodeView.text = summaryResponse.identityPostalCode.orEmptyData()
        binding.domicileAddressView.text = summaryResponse.domicileAddress.orEmptyData()
        binding.domicileAreaView.text = summaryResponse.domicileArea.orEmptyData()
        binding.domicilePostalCodeView.text = summaryResponse.domicilePostalCode.orEmptyData()
        binding.incomeSourceView.text = summaryResponse.incomeSource.orEmptyData()
        binding.investmentObjectiveView.text = summaryResponse.investmentObjective.orEmptyData()
        binding.incomeLevelView.text = summaryResponse.incomeLevel.orEmptyData()

        // Each opener holds this call's summaryResponse, so a tap opens the file from the response
        // bound in this call.
        this@SummaryDataBinder.activity.setPreviewClickListener(binding.ektpImageView, IdentityFileOpener(this@SummaryDataBinder.activity, summaryResponse))
        this@SummaryDataBinder.activity.setPreviewClickListener(binding.npwpImageView, TaxFileOpener(this@SummaryDataBinder.activity, summaryResponse))

        // NPWP image and number views are hidden when the matching tax data is missing
        binding.npwpContainerView.isVisible = !summaryResponse.taxFile.isNullOrEmpty()
        // The container and the three tax-number views are switched independently. With taxNumber
        // "123" and taxFile "", the number, label and border show while the image container is
        // hidden.
        binding.npwpTextView.isVisible = !summaryResponse.taxNumber.isNullOrEmpty()
        // Its text was set above through orEmptyData, but the view is hidden whenever taxNumber is
        // null or empty.
        binding.taxNumberView.isVisible = !summaryResponse.taxNumber.isNullOrEmpty()
        binding.npwpBorderView.isVisible = !summaryResponse.taxNumber.isNullOrEmpty()
    }
}
