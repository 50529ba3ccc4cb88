/*
 * Holds LiveData fields for a registration flow alongside two repositories supplied at
 * construction. Nothing here writes to these fields, so their values come only from code that sets
 * the public properties.
 */
package o



import app.BaseViewModel
import androidx.lifecycle.MutableLiveData
import id.melsano.model.response.FundingResponse

class CustodianRegistrationViewModel(
    val repository: RegistrationRepository,
    val newHopeRepository: NewHopeRepository
) : BaseViewModel() {
    val initialIndex = MutableLiveData<String>()
    val repaymentAdapter = MutableLiveData<String>()
    val fundingResponse = MutableLiveData<FundingResponse?>()
    val responseState = MutableLiveData<ResponseState>()
    val message = MutableLiveData<String>()
    val successState = MutableLiveData<Boolean>()
    val errorState = MutableLiveData<Boolean>()
    val loadingState = MutableLiveData<Boolean>()
}
