package common

/** A bank of the backend's bank list. No caller reads its fields yet. */
class BankResponse
