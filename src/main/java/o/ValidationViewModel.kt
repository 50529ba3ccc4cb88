package o

import androidx.lifecycle.MutableLiveData

/**
 * The BCA account validation's data (o.ValidationBcaActivity): the account check's outcome, which
 * shows the success dialog, and its failure.
 */
class ValidationViewModel(val scope: ApiRequestScope) : BaseViewModel2() {
    val showDialog = MutableLiveData<Boolean>()
    val errorData = MutableLiveData<ErrorResponse>()
}
