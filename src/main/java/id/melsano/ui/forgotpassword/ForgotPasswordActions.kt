package id.melsano.ui.forgotpassword

/** A sent reset link shows the success pop-up. */
class ShowAction(private val activity: ForgotPasswordActivity) : (Boolean) -> Unit {
    override fun invoke(sent: Boolean) {
        if (sent) activity.popUpSuccess.show()
    }
}

/** The success pop-up's button goes back to the log-in screen. */
class ResetSuccessListener(private val activity: ForgotPasswordActivity) : () -> Unit {
    override fun invoke() = activity.finish()
}

/** The too-many-requests pop-up's button: the pop-up closes and the form stays for a later try. */
class ResetFailListener(activity: ForgotPasswordActivity) : () -> Unit {
    override fun invoke() {}
}

/** The unregistered-email pop-up's button: the pop-up closes so another e-mail can be typed. */
class EmailNotRegisteredListener(activity: ForgotPasswordActivity) : () -> Unit {
    override fun invoke() {}
}
