package id.melsano.ui.apuppt

import o.ErrorResponse2
import core.MenuApuPptViewModel

internal class PersonalDocumentErrorCallback(private val viewModel: MenuApuPptViewModel) :
    (ErrorResponse2) -> Unit {
    /**
     * Failure branch; shares viewModel.error with the profile and background loaders.
     */
    override fun invoke(error: ErrorResponse2) {
        viewModel.error.setValue(
            error
        )
    }
}
