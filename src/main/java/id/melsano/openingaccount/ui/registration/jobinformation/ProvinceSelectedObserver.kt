package id.melsano.openingaccount.ui.registration.jobinformation

import o.City

class ProvinceSelectedObserver(private val activity: JobInformationActivity) : (City) -> Unit {
    override fun invoke(it: City) {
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
