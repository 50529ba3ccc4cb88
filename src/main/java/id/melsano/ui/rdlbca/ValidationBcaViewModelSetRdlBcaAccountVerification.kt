package id.melsano.ui.rdlbca

import id.melsano.model.response.BankAccount
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import o.BaseViewModel2
import o.ValidationViewModel

internal suspend fun ValidationViewModel.setRdlBcaAccountVerification(
    bankAccount: BankAccount
) {
    // The verification request runs on the IO dispatcher, keeping the caller's context free while
    // it waits.
    val response = withContext(Dispatchers.IO) {
        service.setRdlBcaAccountVerification(bankAccount)
    }
    // Success opens the dialog; failure hides it and publishes the error.
    BaseViewModel2.handleResult(
        this,
        response,
        onSuccess = {
            showDialog.value = true
        },
        onError = {
            showDialog.value = false
            errorData.value = it
        }
    )
}
