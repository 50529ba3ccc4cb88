/*
 * Fetches the RDL bank list on the IO dispatcher, then passes the result to bankRdlLiveData or
 * errorLiveData.
 */
package id.melsano.ui.rdl

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun RegistrationRdlViewModel.getListBankRdl() {
    handleResponse(withContext(Dispatchers.IO) {
        dataSource.api.getListBankRdl()
    }, {
        bankRdlLiveData.value = it
    }, {
        errorLiveData.value = it
    })
}
