package app

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import app.payment.BankInfoModel
import app.payment.InvestmentBackgroundModel
import app.payment.PersonalProfile
import app.payment.PersonalDocumentModel
import id.melsano.api.NewHopeApiService
import id.melsano.core.base.BaseViewModel
import id.melsano.ui.completingdatav3.SectionMenuViewModelObserveIsFinancialInformationComplete1
import id.melsano.ui.completingdatav3.getBankInfo
import id.melsano.ui.completingdatav3.getInvestmentBackground
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import o.ApiRequestScope
import o.ErrorResponse
import o.PersonalProfileCollector

/**
 * The completing-data section menu's data (written from the callers in id/melsano/ui/completingdatav3):
 * the lender's bank info and investment background as the backend holds them, which the menu's
 * financial section opens with.
 */
class SectionMenuViewModel(val apiSource: ApiSource) : BaseViewModel() {

    /** The data-completion calls of the NewHope API, on the app's request scope. */
    class ApiSource(val scope: ApiRequestScope) {
        val dataSource: NewHopeApiService get() = scope.api!!
    }

    val loadingState = MutableLiveData<Boolean>()
    val bankInfoData = MutableLiveData<BankInfoModel>()
    val investmentData = MutableLiveData<InvestmentBackgroundModel>()
    val personalProfileLive = MutableLiveData<PersonalProfile>()
    val isFinancialInformationComplete = Transformations.switchMap(bankInfoData, SectionMenuViewModelObserveIsFinancialInformationComplete1(this))
    val errorData = MutableLiveData<ErrorResponse>()
    /** Whether the bank info loaded is complete (told once per change). */
    val bankDataComplete: LiveData<Boolean> = Transformations.distinctUntilChanged(Transformations.map(bankInfoData) { it.isComplete() })
    val personalDocumentData = MutableLiveData<PersonalDocumentModel>()

    /** Loads the financial sections, the bank info first. */
    fun loadFinancialData() {
        viewModelScope.launch {
            getBankInfo()
            getInvestmentBackground()
        }
    }

    /** Loads the personal profile the backend holds. */
    fun loadPersonalProfile() {
        viewModelScope.launch { PersonalProfileCollector(this@SectionMenuViewModel)(this) }
    }

    /** Loads the personal document the lender sent. */
    fun loadPersonalDocument() {
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) { apiSource.scope.loadPersonalDocument() }
            handleResult(result, { personalDocumentData.value = it }, { errorData.value = it })
        }
    }
}
