/*
 * Failure handler for the personal-profile fetch.
 */
package id.melsano.ui.apuppt

import o.ErrorResponse
import core.MenuApuPptViewModel

internal class PersonalProfileErrorCallback(private val viewModel: MenuApuPptViewModel) :
    (ErrorResponse) -> Unit {
    override fun invoke(error: ErrorResponse) {
        // Shares one error holder with the document and investment-background failures.
        viewModel.error.setValue(
            error
        )
    }
}
