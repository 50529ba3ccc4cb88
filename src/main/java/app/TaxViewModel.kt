package app

import androidx.lifecycle.MutableLiveData
import id.melsano.core.base.BaseViewModel
import o.ErrorResponse

/**
 * The lender tax form's state (written from its callers, TaxViewModelGetTaxLender and TaxActivity):
 * the new-hope API the request goes to, whether the request went through, and its refusal.
 */
class TaxViewModel(val apiClient: SplashScreenViewModel.ApiClient) : BaseViewModel() {
    val successLive = MutableLiveData<Boolean>()
    val errorState = MutableLiveData<ErrorResponse>()
}
