package id.melsano.ui.marketplace.loan

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import id.melsano.core.base.BaseViewModel
import id.melsano.model.response.MarketplaceDetailResponse
import kotlinx.coroutines.launch
import o.ApiRequestScope

/**
 * A marketplace loan's detail (written from DetailMarketPlaceActivity, its caller): loads the loan's
 * detail into loanDetail; the screen's funding button sets fundingAllowed, or syariahVerified /
 * konvenVerified false when a funding of that kind is still pending.
 */
class DetailMarketplaceViewModel(val scope: ApiRequestScope) : BaseViewModel() {
    val fundingAllowed = MutableLiveData<Boolean>()
    val syariahVerified = MutableLiveData<Boolean>()
    val konvenVerified = MutableLiveData<Boolean>()
    val loanDetail = MutableLiveData<LoanDetail>()

    /** The detail the screen shows; the backend's detail carries no fact sheet, so it has no address. */
    data class LoanDetail(val response: MarketplaceDetailResponse, val factSheetUrl: String? = null)

    fun getLoanDetail(type: String?, loanId: Int?) {
        isLoading.value = true
        viewModelScope.launch {
            handleResult(scope.loadMarketplaceDetail(loanId?.toString()), { loanDetail.postValue(LoanDetail(it)) }, { error.postValue(it) })
        }
    }
}

/** A row of the loan's contract (akad) list: its text. */
internal class AkadItemBinder : (String, android.view.View, Int) -> Unit {
    override fun invoke(item: String, view: android.view.View, position: Int) {
        (view as? android.widget.TextView)?.text = item
    }
}

/** A row of the loan's collateral list: its text. */
internal class CollateralItemBinder : (String, android.view.View, Int) -> Unit {
    override fun invoke(item: String, view: android.view.View, position: Int) {
        (view as? android.widget.TextView)?.text = item
    }
}
