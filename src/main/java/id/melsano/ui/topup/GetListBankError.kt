package id.melsano.ui.topup

import common.ConfirmTopUpViewModel
import o.ErrorResponse2

internal class GetListBankError(private val viewModel: ConfirmTopUpViewModel) : (ErrorResponse2) -> Unit {
    override operator fun invoke(it: ErrorResponse2) {
        // Failures go to the shared errorLiveData; bankListLiveData keeps its previous state.
        viewModel.errorLiveData.value = it
    }
}
