package o

import androidx.lifecycle.c0

class DecayAnimation(val newHopeRepository: NewHopeRepository) : BaseViewModel2() {
    /**
     * Loading, message and success state are exposed for observers to read.
     */
    val loading = c0<Boolean>()
    val message = c0<String>()
    val success = c0<Boolean>()
}
