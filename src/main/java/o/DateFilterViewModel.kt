/*
 * Holds Boolean LiveData that DateFilterDialog observes: dateRangeMode switches between range and
 * month mode, and each valid flag picks a field's background.
 */
package o

import androidx.lifecycle.MutableLiveData

/**
 * Holds the Boolean states that [DateFilterDialog] observes.
 */
class DateFilterViewModel : BaseViewModel2() {

    val keyShortTable = MutableLiveData<Boolean>()

    val visibility = MutableLiveData<Boolean>()

    val dateRangeMode = MutableLiveData<Boolean>()

    val fromDateValid = MutableLiveData<Boolean>()

    val toDateValid = MutableLiveData<Boolean>()

    val monthValid = MutableLiveData<Boolean>()

}
