package id.melsano.openingaccount.ui.registration.jobinformation

import id.melsano.core.utils.textToString

class SubmitClickListener(
    private val activity: JobInformationActivity
) : () -> Unit {
    override fun invoke() {
        // Changes the activity's own jobInformation in place, so the values stay on it even if
        // submission fails.
        val jobInformation = activity.jobInformation.apply {
            workplaceName = activity.viewBinding.etWorkplacename.textToString()
            occupationId = activity.selectedOccupation?.id
            // Country is fixed; province and city ids are null when nothing is selected.
            countryCode = "ID"
            provinceId = activity.fallbackLauncher?.id
            cityId = activity.selectedCity?.id
            district = activity.viewBinding.etDistrict.textToString()
            subdistrict = activity.viewBinding.etSubdistrict.textToString()
            postalCode = activity.viewBinding.etPostalCode.textToString()
            address = activity.viewBinding.etAddress.textToString()
        }

        activity.viewModel.submitOccupationData(jobInformation)
    }
}
