package common

/** The body of an OTP verification of a fund account (RDL) action: o.VerifyOtpRdlRequest (meta data, code, bank). */
typealias VerificationRequest = o.VerifyOtpRdlRequest
