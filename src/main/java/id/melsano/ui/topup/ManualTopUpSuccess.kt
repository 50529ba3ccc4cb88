package id.melsano.ui.topup

import common.ConfirmTopUpViewModel

internal class ManualTopUpSuccess(private val viewModel: ConfirmTopUpViewModel) : (String) -> Unit {
    override operator fun invoke(it: String) {
        // True only for a case-insensitive "Success": "SUCCESS" gives true, "Done" gives false.
        viewModel.successLiveData.value = it.equals(other = "Success", ignoreCase = true)
    }
}
