package o

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.viewModelScope
import id.melsano.core.utils.iterateToString
import id.melsano.ui.auth.registrationv3.emailverification.`EmailVerificationViewModel$verifyEmailOtp$1`
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class OtpTextWatcher(private val activity: EmailVerificationActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable?) {
        val currentLength = editable.toString().length
        // Pads the input with spaces so each of the six digit boxes gets a character
        val newValue = editable.toString() + iterateToString(6 - currentLength, " ")
        val values = newValue.toCharArray()
        val binding = activity.binding.value as EmailVerificationBinding

        binding.otpDigit1.setText(values[0].toString())
        binding.otpDigit2.setText(values[1].toString())
        binding.otpDigit3.setText(values[2].toString())
        binding.otpDigit4.setText(values[3].toString())
        binding.otpDigit5.setText(values[4].toString())
        binding.otpDigit6.setText(values[5].toString())

        // Any edit clears the previous error state.
        activity.setOtpError(false)

        // Verification starts only at exactly six characters. Each edit that reaches that length
        // launches a new request.
        if (editable.toString().length == 6) {
            val loginViewModel = activity.viewModel.value as RepositoryHolder
            val otpCode = editable.toString()
            val otpRequest = EmailOtpRequest(otpCode)
            // Starts the view model's OTP verification coroutine
            loginViewModel.viewModelScope.launch(
                block = `EmailVerificationViewModel$verifyEmailOtp$1`(loginViewModel, otpRequest, null)
                    as suspend CoroutineScope.() -> Unit
            )
        }
    }
}
