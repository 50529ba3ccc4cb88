package common

/** The body of a lender registration. No caller reads or fills its fields yet. */
class RegistrationLenderRequest
