/*
 * Fetches saving types for the given bank id on the IO dispatcher, sending them to
 * savingTypeLiveData or failures to errorLiveData.
 */
package id.melsano.ui.rdl

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import id.melsano.data.remote.GetListSavingTypeLambda

suspend fun RegistrationRdlViewModel.getListSavingType(bankId: Int) {
    handleResponse(withContext(Dispatchers.IO) {
        GetListSavingTypeLambda(scope, bankId)()
    }, {
        savingTypeLiveData.value = it
    }, {
        errorLiveData.value = it
    })
}
