/*
 * Builds the phone-verification screen. etOtp holds the typed code, and its text is copied into
 * the row of display boxes. Reaching six characters, or pressing the verify button, sends the code
 * to the view model for checking. The model's loading, verified and error streams are routed to
 * action objects that update the screen.
 */
package o

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.doAfterTextChanged
import app.ActivityPhoneVerificationBinding
import id.melsano.R
import id.melsano.ui.auth.registrationv3.phoneverification.ChangeMobileNumberAction
import id.melsano.ui.auth.registrationv3.phoneverification.DisableVerifyButtonAction
import id.melsano.ui.auth.registrationv3.phoneverification.FocusOtpInputAction
import id.melsano.ui.auth.registrationv3.phoneverification.OtpInfoDialogAction
import id.melsano.ui.auth.registrationv3.phoneverification.OtpVerifiedAction
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The registration's phone verification (written from its lambda classes): the six-digit SMS code
 * is checked once it is typed in full; resending asks for a new code.
 */
class PhoneVerificationActivity : AppCompatActivity() {

    val bindingLazy = lazy { ActivityPhoneVerificationBinding.inflate(layoutInflater) }
    val viewModel: PhoneVerificationViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = bindingLazy.value
        setContentView(binding.root)
        // A missing prefix or phone number extra becomes an empty string in the description.
        binding.textDesc.text = getString(
            R.string.registrasi_otp_desc, intent.getStringExtra("prefix").orEmpty(), intent.getStringExtra("phone number").orEmpty()
        )
        val focus = listOf(
            FocusOtpInputAction(binding, this), FocusOtpInputAction(binding, this), FocusOtpInputAction(binding, this),
            FocusOtpInputAction(binding, this), FocusOtpInputAction(binding, this), FocusOtpInputAction(binding, this),
        )
        // A click on any box, or on the container, runs a FocusOtpInputAction. The boxes only
        // mirror etOtp and hold no input of their own.
        binding.otpBoxes.forEachIndexed { index, box -> box.setOnClickListener { focus[index]() } }
        binding.otpContainer.setOnClickListener { FocusOtpInputAction(binding, this)() }
        binding.etOtp.doAfterTextChanged { text ->
            val otp = text?.toString().orEmpty()
            // Each box gets one character, and boxes past the end of the text are cleared. For
            // example, "123" fills boxes 0 to 2 and empties boxes 3 to 5.
            binding.otpBoxes.forEachIndexed { index, box -> box.setText(otp.getOrNull(index)?.toString().orEmpty()) }
            // This fires on every change that leaves exactly six characters, so deleting and
            // retyping the last digit verifies again.
            if (otp.length == 6) viewModel.verify(otp)
        }
        binding.btnVerify.setOnClickListener { viewModel.verify(binding.etOtp.text.toString()) }
        binding.btnResendOtp.setOnClickListener { viewModel.resendOtp() }
        findViewById<View>(R.id.tv_change_number).setOnClickListener { ChangeMobileNumberAction(this)() }
        // When loading is true, DisableVerifyButtonAction handles it. When loading is false, the
        // button is re-enabled here.
        viewModel.loading.observe(this) { if (it) DisableVerifyButtonAction(this)(it) else binding.btnVerify.isEnabled = true }
        viewModel.otpVerified.observe(this, OtpVerifiedAction(this))
        viewModel.errorResponse.observe(this, OtpInfoDialogAction(this))
    }

    fun setResendEnabled(enabled: Boolean) {
        bindingLazy.value.btnResendOtp.isEnabled = enabled
    }
}
