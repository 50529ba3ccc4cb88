/*
 * Holds the account screen's observable state: one LiveData each for loading, initial-index,
 * submitting, error and refresh flags, the profile and login responses, and navigation events. The
 * class only declares these holders, so their values come from code that posts to them.
 */
package app

import o.BaseViewModel2
import androidx.lifecycle.MutableLiveData
import id.melsano.core.utils.preference.PreferenceManager
import id.melsano.model.response.LoginResponse
import id.melsano.model.response.ProfileResponse

class AccountViewModel(
    preferenceManager: PreferenceManager,
    private val repository: DataRepository,
    private val newHopeRepository: NewHopeRepository,
) : BaseViewModel2() {

    /**
     * Public handle on the same PreferenceManager given to the constructor, so observers can reach
     * preferences through the view model.
     */
    val BindingHolder: PreferenceManager = preferenceManager
    val isLoading = MutableLiveData<Boolean>()
    val initialIndex = MutableLiveData<Boolean>()
    val profile = MutableLiveData<ProfileResponse>()
    val repaymentAdapter = MutableLiveData<LoginResponse>()
    val isSubmitting = MutableLiveData<Boolean>()
    val isError = MutableLiveData<Boolean>()
    val isRefreshing = MutableLiveData<Boolean>()
    val navigationEvent = MutableLiveData<NavigationEvent>()
}
