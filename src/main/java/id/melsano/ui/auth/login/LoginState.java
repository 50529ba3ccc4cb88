/*
 * Six login flow steps, from email verification to the main screen.
 */
package id.melsano.ui.auth.login;

public enum LoginState {
    EMAIL_VERIFICATION,
    PHONE_NUMBER_VERIFICATION,
    OTP_VERIFICATION,
    USER_PREFERENCE_VERIFICATION,
    LOGIN_SET_FINGERPRINT,
    GO_TO_MAIN
}
