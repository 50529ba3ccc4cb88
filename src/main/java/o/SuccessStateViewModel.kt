/*
 * Overrides the base loading and message LiveData with new instances and adds a success flag,
 * keeping the repository as a public property.
 */
package o

import androidx.lifecycle.MutableLiveData
import app.NewHopeRepository

class SuccessStateViewModel(val newHopeRepository: NewHopeRepository) : BaseViewModel2() {
    override val loading = MutableLiveData<Boolean>()
    override val message = MutableLiveData<String>()
    val success = MutableLiveData<Boolean>()
}
