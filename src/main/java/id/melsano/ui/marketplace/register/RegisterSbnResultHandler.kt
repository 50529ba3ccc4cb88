package id.melsano.ui.marketplace.register

import app.RegisterAdditionalDataViewModel

/**
 * Marks the SBN registration as successful when the server reports the
 * data as updated or as unchanged.
 */
internal class RegisterSbnResultHandler(
    private val viewModel: RegisterAdditionalDataViewModel
) : (String) -> Unit {
    override fun invoke(message: String) {
        // This is an exact, case-sensitive match. Any other message, such as "nothing updated",
        // sets false and does not raise an error.
        viewModel.registerResult.value =
            message == "SBN additional data updated" || message == "Nothing Updated"
    }
}
