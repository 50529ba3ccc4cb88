/*
 * View model that holds the repository and exposes a mutable LiveData string for observers to
 * watch.
 */
package o



import app.BaseViewModel
import app.NewHopeRepository
import androidx.lifecycle.MutableLiveData

public class CustodianViewModel(
    public val newHopeRepository: NewHopeRepository
) : BaseViewModel() {
    public val result: MutableLiveData<String> = MutableLiveData()
}
