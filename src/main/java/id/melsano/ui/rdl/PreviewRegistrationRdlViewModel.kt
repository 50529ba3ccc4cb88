/*
 * A non-null request raises isLoading and launches runRegisterRdl in viewModelScope, so the call
 * is cancelled along with the view model.
 */
package id.melsano.ui.rdl

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.RegisterRdlRequest
import id.melsano.api.NewHopeApiService
import id.melsano.core.base.BaseViewModel
import id.melsano.model.response.RegisterRdlResponse
import kotlinx.coroutines.launch

/** The RDL registration's preview (written from PreviewRegistrationRdlActivity): sends the registration. */
class PreviewRegistrationRdlViewModel(val repository: Repository) : BaseViewModel() {

    class Repository(val api: NewHopeApiService)

    val registerRdlResult = MutableLiveData<RegisterRdlResponse>()

    fun registerRdl(request: RegisterRdlRequest?) {
        /**
         * A null request returns at once and leaves isLoading untouched.
         */
        request ?: return
        isLoading.value = true
        viewModelScope.launch { runRegisterRdl(request) }
    }
}
