package core.lib.data.request

/** First step of a lender's registration: the account's data (field names as the registration call takes them). */
data class RegisterRequest(
    val email: String,
    val full_name: String,
    val gender: String,
    val nationality: Int?,
    val is_newsletter: Boolean,
    val password: String,
    val phone: String,
    val phone_code: Int,
    val referral: String
)
