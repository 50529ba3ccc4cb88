package o

import androidx.lifecycle.MutableLiveData
import app.NewHopeRepository

class VerificationStateHolder(val repository: NewHopeRepository) : BaseViewModel2() {

    /**
     * The flag starts with no value until something assigns one.
     */
    val isVerified = MutableLiveData<Boolean>()

    /** The BCA RDL summary's state (o.ActivityScope): all agreements ticked, the registration sent, its failure. */
    val validationState = MutableLiveData<Boolean>()
    val showDialog = MutableLiveData<Boolean>()
    val errorData = MutableLiveData<ErrorResponse>()
}
