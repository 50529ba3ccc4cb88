package id.melsano.openingaccount.ui.registration.jobinformation

import o.City

/**
 * Stores the chosen occupation for submit and shows its name.
 */
class OccupationSelectedObserver(private val activity: JobInformationActivity) : (City) -> Unit {
    override fun invoke(it: City) {
        activity.selectedOccupation = it
        activity.viewBinding.etJobname.setText(it.name)
    }
}
