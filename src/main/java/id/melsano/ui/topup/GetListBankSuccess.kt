package id.melsano.ui.topup

import id.melsano.core.utils.setData
import o.ActionState
import common.BankModel
import common.ConfirmTopUpViewModel

internal class GetListBankSuccess(private val viewModel: ConfirmTopUpViewModel) : (List<BankModel>) -> Unit {
    override operator fun invoke(it: List<BankModel>) {
        // An empty list posts Empty and leaves banks untouched; otherwise banks is filled before
        // Success.
        viewModel.bankListLiveData.value = if (it.isNotEmpty()) {
            viewModel.banks.setData(it)
            ActionState.Success(it)
        } else
            ActionState.Empty()
    }
}
