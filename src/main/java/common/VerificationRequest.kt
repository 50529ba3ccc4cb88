package common

/** The body of an OTP verification of a fund account (RDL) action. No caller reads or fills its fields yet. */
class VerificationRequest
