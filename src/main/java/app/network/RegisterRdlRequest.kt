package app.network

/** The body of a fund account (RDL) registration. No caller reads or fills its fields yet. */
class RegisterRdlRequest
