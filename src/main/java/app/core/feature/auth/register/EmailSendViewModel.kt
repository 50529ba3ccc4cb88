package app.core.feature.auth.register

import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.core.os.bundleOf
import android.content.Intent
import id.melsano.api.NewHopeApiService
import id.melsano.core.base.BaseViewModel
import id.melsano.model.response.ProfileResponse
import id.melsano.ui.auth.login.LoginActivity
import id.melsano.ui.auth.register.EmailSendActivity
import kotlinx.coroutines.CoroutineScope
import o.safeApiCall
import kotlin.coroutines.Continuation

/**
 * The e-mail-sent screen: [sendState] is the registrant's profile as last polled (its registration
 * status tells whether the e-mail is verified), a resend sends the e-mail again while
 * [resendLoading] is set, and a failed call's message goes to [errorState].
 */
class EmailSendViewModel(val service: NewHopeApiService) : BaseViewModel() {
    @JvmField
    val sendState = MutableLiveData<ProfileResponse>()
    @JvmField
    val errorState = MutableLiveData<String?>()
    @JvmField
    val resendLoading: MutableLiveData<Boolean> = isLoading
}

/** One poll of the registrant's profile. */
class PollEmailVerification(private val viewModel: EmailSendViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = with(viewModel) {
        handleResult(safeApiCall { service.getProfileStatus() }, { sendState.value = it }, { errorState.value = it.message })
    }
}

/** Sends the verification e-mail again. */
class ResendEmailCoroutine(private val viewModel: EmailSendViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = with(viewModel) {
        handleResult(safeApiCall { service.resendEmailOtp() }, { }, { errorState.value = it.message })
    }
}

/** Once the e-mail is verified (the lender's registration type 2) the registrant goes on to log in. */
class SendStateObserver(private val activity: EmailSendActivity) : (ProfileResponse) -> Unit {
    override fun invoke(profile: ProfileResponse) {
        if (profile.registrationStatus?.lender?.type?.toIntOrNull() != EMAIL_VERIFIED) return
        activity.startActivity(Intent(activity, LoginActivity::class.java).putExtras(bundleOf("new" to true)))
        activity.finishAffinity()
    }

    private companion object {
        const val EMAIL_VERIFIED = 2
    }
}

class ErrorStateObserver(private val activity: EmailSendActivity) : (String?) -> Unit {
    override fun invoke(message: String?) {
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
    }
}
