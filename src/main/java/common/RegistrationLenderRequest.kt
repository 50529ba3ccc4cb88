package common

import com.google.gson.annotations.SerializedName

/** The body of a lender registration: the e-mail and password of the registration form. */
class RegistrationLenderRequest(
    @SerializedName("email") val email: String,
    @SerializedName("password") val password: String,
)
