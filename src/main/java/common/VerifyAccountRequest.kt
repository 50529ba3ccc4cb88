package common

/** The body of a fund account (RDL) verification. No caller reads or fills its fields yet. */
class VerifyAccountRequest
