package common

/** The body of a login. No caller reads or fills its fields yet. */
class LoginNhRequest
