package app

/** The registration's e-mail verification screen under the name its handlers (OtpFocusHandler*) use. */
typealias EmailVerficationActivity = o.EmailVerificationActivity2
