package payment

/**
 * The lender's data that the cash-in-hand entry passes on (written from its callers: the home
 * view model publishes it from the profile: email, AMAR user id, phone, id card, whether AMAR
 * registration is done, nationality).
 */
data class CashInHandExtras(
    val email: String,
    val amarUserIdentifier: String,
    val phoneNumber: String,
    val idCard: String,
    val isAmarRegistered: Boolean,
    val nationality: Int
)
