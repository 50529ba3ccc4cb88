package id.melsano.ui.portofolio.reksadana.sell

import androidx.lifecycle.MutableLiveData
import id.melsano.core.base.BaseViewModel

/** The sale form's checks of the typed amount: under the minimum, within the balance, leaving enough behind. */
class SellReksadanaViewModel : BaseViewModel() {
    val minAmountError = MutableLiveData<Boolean>()
    val validAmount = MutableLiveData<Boolean>()
    val validRemainingBalance = MutableLiveData<Boolean>()
}
