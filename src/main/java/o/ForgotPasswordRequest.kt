package o

import androidx.lifecycle.viewModelScope
import o.ForgotPasswordRequest
import id.melsano.ui.forgotpassword.ForgotPasswordViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun ForgotPasswordViewModel.forgotPassword(email: String, tokenCaptcha: String) {

    viewModelScope.launch {
        val service = this@forgotPassword.service
        val user = ForgotPasswordRequest(email, tokenCaptcha)
        // The network call runs on the IO dispatcher; handleResult then runs back on
        // viewModelScope's main dispatcher.
        val nimbleForgotPassResult = withContext(Dispatchers.IO) {
            return@withContext service.forgotPassword(user)
        }
        handleResult(
            nimbleForgotPassResult,
            {
                // the request only counts as done when the server answers "Success"
                success.value = it == "Success"
            },
            {
                // A failure reaches only errorResponse; success is left unchanged.
                errorResponse.value = it
            }
        )
    }
}
