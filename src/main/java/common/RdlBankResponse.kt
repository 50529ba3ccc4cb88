package common

/** A bank that offers a fund account (RDL). No caller reads its fields yet. */
class RdlBankResponse
