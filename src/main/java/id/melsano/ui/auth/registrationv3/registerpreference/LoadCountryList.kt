/*
 * Callback that caches a received country list on the activity and then calls onCountryListLoaded.
 */
package id.melsano.ui.auth.registrationv3.registerpreference

import o.RegisterPreferenceActivity
import id.melsano.model.response.GeneralCountryResponse
import kotlin.jvm.internal.Lambda

class LoadCountryList(private val activity: RegisterPreferenceActivity) : Lambda<Unit>(1), (List<GeneralCountryResponse>) -> Unit {

    override fun invoke(it: List<GeneralCountryResponse>) {
        activity.countryList = it
        // Runs after the assignment, so countryList already holds the new list.
        activity.onCountryListLoaded()
    }
}
