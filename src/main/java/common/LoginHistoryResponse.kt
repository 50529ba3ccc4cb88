package common

/** One entry of the user's login history. No caller reads its fields yet. */
class LoginHistoryResponse
