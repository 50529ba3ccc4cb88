package payment

import java.io.Serializable

/**
 * The lender's AMAR (the banking SDK's) account as the home's cash-in-hand entry hands it on:
 * whether the lender has an account, the partner user id the SDK knows the lender by, and the
 * token the SDK's log-in takes along.
 */
data class AmarData(
    val registered: Boolean = false,
    val userId: String = "",
    val token: String = ""
) : Serializable
