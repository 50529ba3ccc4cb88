/*
 * Mirrors a typed OTP into six single-character digit boxes and starts verification once exactly
 * six characters are present. One watcher type serves two screens. The private host is either an
 * EmailVerificationActivity or an OtpInputLayout, set by the matching public constructor, and
 * afterTextChanged branches on its runtime type. Each edit pads the text, writes one character per
 * box, and then either updates the error state or launches a verification coroutine with the typed
 * code.
 */
package o

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.viewModelScope
import id.melsano.core.utils.iterateToString
import id.melsano.ui.auth.registrationv3.emailverification.`EmailVerificationViewModel$verifyEmailOtp$1`
import id.melsano.ui.auth.registrationv3.phoneverification.`PhoneVerificationViewModel$verificationPhoneNumber$1`
import kotlinx.coroutines.BuildersKt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Fills the six OTP digit boxes of the screen it was built on (email verification or the phone
 * OTP input) and starts verification once six characters are typed.
 */
class OtpTextWatcher private constructor(private val host: Any) : TextWatcher {

    /**
     * The host is stored as Any so both screens share one field. The constructor used decides
     * which branch afterTextChanged takes.
     */
    constructor(activity: EmailVerificationActivity) : this(activity as Any)

    constructor(screen: OtpInputLayout) : this(screen as Any)

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable?) {
        // Only these two host types can reach the private constructor, so any host that is not an
        // OtpInputLayout is the activity cast below.
        if (host is OtpInputLayout) {
            afterPhoneOtpChanged(host, editable)
            return
        }
        val activity = host as EmailVerificationActivity
        val currentLength = editable.toString().length
        // Pads the input with spaces so each of the six digit boxes gets a character
        val newValue = editable.toString() + iterateToString(6 - currentLength, " ")
        // Example: typed "12" becomes "12    ", so boxes 1 and 2 show 1 and 2 and boxes 3 to 6
        // show a space. This also clears stale digits after a deletion.
        val values = newValue.toCharArray()
        val binding = activity.binding.value as EmailVerificationBinding

        binding.otpDigit1.setText(values[0].toString())
        binding.otpDigit2.setText(values[1].toString())
        binding.otpDigit3.setText(values[2].toString())
        binding.otpDigit4.setText(values[3].toString())
        binding.otpDigit5.setText(values[4].toString())
        binding.otpDigit6.setText(values[5].toString())

        // Every edit clears the shown OTP error, whatever the length.
        activity.setOtpError(false)

        // Verification starts only at exactly six characters. Each edit that reaches six launches
        // a new coroutine in viewModelScope, which is cancelled when that view model is cleared.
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

    private fun afterPhoneOtpChanged(screen: OtpInputLayout, editable: Editable?) {
        val str = editable.toString()
        // Pad with spaces so each of the six digit boxes gets a character
        val codeValue: String = TextUtil.concat(str, iterateToString(6 - str.length, " "))
        val digitValue = screen.BindingHolder.value as OtpInputBinding
        digitValue.digit1.setText(codeValue[0].toString())
        digitValue.digit2.setText(codeValue[1].toString())
        digitValue.digit3.setText(codeValue[2].toString())
        digitValue.digit4.setText(codeValue[3].toString())
        digitValue.digit5.setText(codeValue[4].toString())
        digitValue.digit6.setText(codeValue[5].toString())
        // Below six characters, only setErrorMessage is called, with false. The phone path starts
        // verification only at exactly six.
        if (editable.toString().length != 6) {
            val autoFillOtp: String = ""
            screen.setErrorMessage(autoFillOtp, false)
        } else {
            val verifyOtpHandler = screen.initialIndex.value as PhoneVerificationViewModel
            val code: String = editable.toString()
            val phoneRequest: PhoneRequest = PhoneRequest(code)
            BuildersKt.asInterface(
                ViewModelScopes.of(verifyOtpHandler),
                null,
                null,
                `PhoneVerificationViewModel$verificationPhoneNumber$1`(verifyOtpHandler, phoneRequest, null),
                3
            )
        }
    }
}
