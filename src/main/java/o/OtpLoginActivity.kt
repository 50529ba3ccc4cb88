package o

/** The registration's phone-entry step, under the name the e-mail verification, the log-in and the change-number action open it by. */
typealias OtpLoginActivity = RegisterPhoneActivity
