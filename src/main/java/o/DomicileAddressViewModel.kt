package o

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import id.melsano.core.base.BaseViewModel
import kotlinx.coroutines.launch

/**
 * The account-opening residence-address form's view model (written from its handlers in
 * id/melsano/openingaccount/ui/registration/domicileaddress): the provinces, the cities of the
 * province picked, and the province and city picked.
 */
class DomicileAddressViewModel(val repository: BeRepository) : BaseViewModel() {
    val provinceState = MutableLiveData<UiState<List<MasterDataItem>>>()
    /** The cities of the province picked. */
    val uiState = MutableLiveData<UiState<List<MasterDataItem>>>()
    val errorState = MutableLiveData<ErrorResponse>()
    val provinceSelection = Selection<MasterDataItem>()
    val citySelection = Selection<MasterDataItem>()

    fun getProvinces() = viewModelScope.launch {
        provinceState.value = UiState.Loading()
        handleResult(repository.api.getProvinces(), {
            provinceState.value = if (it.isNotEmpty()) UiState.Success(it) else UiState.Empty()
        }, { errorState.value = it })
    }

    /** A picked value the form observes. */
    class Selection<T> : MutableLiveData<T>() {
        fun update(value: T) = setValue(value)
    }
}
