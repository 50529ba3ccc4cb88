package o

/** The body of a phone number change. No caller reads or fills its fields yet. */
class SavePhoneRequest
