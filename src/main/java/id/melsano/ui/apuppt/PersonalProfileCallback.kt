/*
 * Success handler that stores a fetched personal profile in the view model.
 */
package id.melsano.ui.apuppt

import core.MenuApuPptViewModel

import app.payment.PersonalProfile

internal class PersonalProfileCallback(private val viewModel: MenuApuPptViewModel) :
    (PersonalProfile) -> Unit {
    /**
     * PersonalProfileLoader passes this to handleResult.
     */
    override fun invoke(data: PersonalProfile) {
        viewModel.personalProfile.setValue(
            data
        )
    }
}
