package id.melsano.ui.auth.registrationv3.registerpreference

import o.RegisterPreferenceActivity
import id.melsano.model.response.GeneralCountryResponse
import kotlin.jvm.internal.Lambda

class StoreCountryList(private val activity: RegisterPreferenceActivity) : Lambda<Unit>(1), (List<GeneralCountryResponse>) -> Unit {

    override fun invoke(it: List<GeneralCountryResponse>) {
        // Only replaces the cached list; unlike LoadCountryList, it does not call
        // onCountryListLoaded.
        activity.countryList = it
    }
}
