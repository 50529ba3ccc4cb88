package app.main.ui.marketplace.sbn.funding

import androidx.lifecycle.MutableLiveData
import id.melsano.core.base.BaseViewModel

/**
 * The bond order form's amount checks (written from FundingSbnActivity): a multiple of the order
 * step, within the series' limits, above its maximum.
 */
class FundingSbnViewModel : BaseViewModel() {
    val amountValidation = MutableLiveData<Boolean>()
    val amountMinLimit = MutableLiveData<Boolean>()
    val amountMaxLimit = MutableLiveData<Boolean>()
}
