/*
 * On submit, copies the form fields and current selections into the activity's job information and
 * hands it to the view model for submission.
 */
package id.melsano.openingaccount.ui.registration.jobinformation

import id.melsano.core.utils.textToString

class SubmitClickListener(
    private val activity: JobInformationActivity
) : () -> Unit {
    override fun invoke() {
        val jobInformation = activity.jobInformation.apply {
            officeName = activity.viewBinding.etWorkplacename.textToString()
            // If no occupation, province or city is selected, its id is left null.
            occupationId = activity.selectedOccupation?.id
            // The country is always set to "ID", whatever the form holds.
            officeCountryId = "ID"
            officeProvinceId = activity.fallbackLauncher?.id
            officeCityId = activity.selectedCity?.id
            officeDistrict = activity.viewBinding.etDistrict.textToString()
            officeSubDistrict = activity.viewBinding.etSubdistrict.textToString()
            officePostalCode = activity.viewBinding.etPostalCode.textToString()
            officeAddress = activity.viewBinding.etAddress.textToString()
        }

        activity.viewModel.submitOccupationData(jobInformation)
    }
}
