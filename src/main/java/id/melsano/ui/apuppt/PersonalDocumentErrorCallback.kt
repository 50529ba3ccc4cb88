/*
 * Failure handler for the personal-document fetch.
 */
package id.melsano.ui.apuppt

import o.ErrorResponse
import core.MenuApuPptViewModel

internal class PersonalDocumentErrorCallback(private val viewModel: MenuApuPptViewModel) :
    (ErrorResponse) -> Unit {
    override fun invoke(error: ErrorResponse) {
        // Same error holder as the investment-background and personal-profile failures.
        viewModel.error.setValue(
            error
        )
    }
}
