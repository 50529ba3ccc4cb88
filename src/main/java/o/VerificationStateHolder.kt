package o

import androidx.lifecycle.MutableLiveData
import app.NewHopeRepository

class VerificationStateHolder(private val repository: NewHopeRepository) : BaseViewModel2() {

    /**
     * The flag starts with no value until something assigns one.
     */
    val isVerified = MutableLiveData<Boolean>()
}
