package id.melsano.openingaccount.ui.registration.jobinformation

import o.City

class CitySelectedObserver(private val activity: JobInformationActivity) : (City) -> Unit {
    override fun invoke(it: City) {
        // SubmitClickListener reads cityId from selectedCity, so this value is what gets
        // submitted.
        activity.selectedCity = it
        activity.viewBinding.etCity.setText(it.name)
    }

}
