/*
 * Callback that stores the chosen loan type id on the activity and passes it to the view model.
 */
package id.melsano.ui.auth.registrationv3.registerpreference

import o.RegisterPreferenceActivity
import id.melsano.core.utils.textToString
import kotlin.jvm.internal.Lambda

class SetLoanTypeById(private val activity: RegisterPreferenceActivity) : Lambda<Unit>(1), (Int) -> Unit {

    override fun invoke(it: Int) {
        activity.loanTypeId = it
        // The country comes from the text currently shown in the view.
        activity.viewModel.setLoanTypeById(
            loanTypeId = activity.loanTypeId,
            selectedCountry = activity.viewBinding.textSelectedCountry.textToString()
        )
    }
}
