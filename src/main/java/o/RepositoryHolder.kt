/*
 * Holds the lender and NewHope repositories plus five MutableLiveData fields. The email OTP
 * watcher casts its activity's view model to this type.
 */
package o

import androidx.lifecycle.MutableLiveData
import id.melsano.model.response.LoginResponse
import id.melsano.model.response.ProfileResponse

class RepositoryHolder(
    val lenderRepository: LenderRepository,
    val newHopeRepository: NewHopeRepository
) : BaseViewModel2() {
    val flag = MutableLiveData<Boolean>()
    val initialIndex = MutableLiveData<ErrorResponse>()
    val repaymentAdapter = MutableLiveData<VerifyOtpResponse>()
    val BindingHolder = MutableLiveData<ProfileResponse>()
    val loginResult = MutableLiveData<LoginResponse>()
}
