/*
 * Fetches the bank verification status and publishes whether the account is verified with bank id
 * 2.
 */
package o

import androidx.lifecycle.MutableLiveData
import id.melsano.api.NewHopeApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ValidationBcaViewModel(
    private val service: NewHopeApiService
) : BaseViewModel2() {
    val isVerified = MutableLiveData<Boolean>()

    private suspend fun getBankVerificationStatus() {
        // Only the service call runs on IO. handleResult runs back on the caller's dispatcher, and
        // setting LiveData.value there needs the main thread.
        withContext(Dispatchers.IO) { service.getBankVerificationStatus() }.handleResult(
            onSuccess = {
                isVerified.value = it.bankId?.toInt() == 2 && it.isVerified == true
            },
            onError = { errorLiveData.value = it }
        )
    }
}
