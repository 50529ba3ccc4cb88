package o

import androidx.lifecycle.MutableLiveData

/**
 * Holds the Boolean states that [DateFilterDialog] observes.
 */
class SizeAnimationLiveData : BaseViewModel2() {

    val keyShortTable = MutableLiveData<Boolean>()

    val visibility = MutableLiveData<Boolean>()

    /**
     * DateFilterDialog switches to date range mode on true and to month mode on false.
     */
    val infoVisibility = MutableLiveData<Boolean>()

    val BindingHolder = MutableLiveData<Boolean>()

    val completion = MutableLiveData<Boolean>()

    val repaymentAdapter = MutableLiveData<Boolean>()

}
