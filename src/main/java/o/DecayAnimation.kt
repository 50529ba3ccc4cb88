package o

import androidx.lifecycle.MutableLiveData

class DecayAnimation(val newHopeRepository: NewHopeRepository) : BaseViewModel2() {
    /**
     * Loading, message and success state are exposed for observers to read.
     */
    val loading = MutableLiveData<Boolean>()
    val message = MutableLiveData<String>()
    val success = MutableLiveData<Boolean>()
}
