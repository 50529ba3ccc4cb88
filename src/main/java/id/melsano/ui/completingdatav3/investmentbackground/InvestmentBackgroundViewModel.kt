package id.melsano.ui.completingdatav3.investmentbackground

import androidx.lifecycle.MutableLiveData
import app.payment.InvestmentBackgroundModel
import id.melsano.core.base.BaseViewModel
import o.ApiRequestScope

/**
 * The investment background form's state (written from its callers in this package): the model
 * last sent, whether it was kept, and the refusal's message.
 */
class InvestmentBackgroundViewModel(val repository: Repository) : BaseViewModel() {

    class Repository(val apiRequestScope: ApiRequestScope)

    var investmentBackground: InvestmentBackgroundModel? = null
    val submitSuccess = MutableLiveData<Boolean>()
    val errorMessage = MutableLiveData<String>()
}
