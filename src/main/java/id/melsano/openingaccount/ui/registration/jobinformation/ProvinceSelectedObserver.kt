package id.melsano.openingaccount.ui.registration.jobinformation

import o.MasterDataItem

class ProvinceSelectedObserver(private val activity: JobInformationActivity) : (MasterDataItem) -> Unit {
    override fun invoke(it: MasterDataItem) {
        // SubmitClickListener reads provinceId from fallbackLauncher, so this value is what gets
        // submitted.
        activity.fallbackLauncher = it
        with(activity) {
            viewBinding.etProvince.setText(it.name)
            // Cities depend on the province, so the city field is cleared and reloaded
            viewBinding.etCity.setText("")

            // A null id skips the city request.
            it.id?.let {
                viewModel.getCities(it)
            }
        }
    }

}
