package o

import android.text.Editable
import android.text.TextWatcher
import id.melsano.core.utils.iterateToString
import id.melsano.ui.auth.registrationv3.phoneverification.`PhoneVerificationViewModel$verificationPhoneNumber$1`
import kotlinx.coroutines.BuildersKt

class OtpTextWatcher(private val screen: OtpInputLayout) : TextWatcher {

    override fun afterTextChanged(editable: Editable?) {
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
        // Any length other than six resets the error state instead of verifying.
        if (editable.toString().length != 6) {
            val autoFillOtp: String = ""
            screen.setErrorMessage(autoFillOtp, false)
        } else {
            val verifyOtpHandler = screen.initialIndex.value as PhoneVerificationViewModel
            val code: String = editable.toString()
            val phoneRequest: PhoneRequest = PhoneRequest(code)
            // A complete six-digit code starts verification in a coroutine in the view model's
            // scope.
            BuildersKt.asInterface(
                ViewModelScopes.of(verifyOtpHandler),
                null,
                null,
                `PhoneVerificationViewModel$verificationPhoneNumber$1`(verifyOtpHandler, phoneRequest, null),
                3
            )
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
