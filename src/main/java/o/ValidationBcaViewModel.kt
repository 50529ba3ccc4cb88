package o

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ValidationBcaViewModel(
    private val repository: NewHopeRepository
) : BaseViewModel2() {
    val isVerified = MutableLiveData<Boolean>()

    private suspend fun getBankVerificationStatus() {
        // Only the repository call runs on the IO dispatcher. The result is handled back on the
        // caller's context.
        withContext(Dispatchers.IO) { repository.bankVerificationStatus() }.handleResult(
            success = {
                isVerified.i(it.bankId?.toInt() == 2 && it.isVerified == true)
            },
            error = { colorLiveData.i(it) }
        )
    }
}
