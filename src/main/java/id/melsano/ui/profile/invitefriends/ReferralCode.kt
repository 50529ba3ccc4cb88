package id.melsano.ui.profile.invitefriends

import com.google.gson.JsonParser
import id.melsano.core.utils.preference.PreferenceManager

/** The lender's referral code from the stored user data (the log-in response), empty without one. */
fun PreferenceManager.referralCode(): String = try {
    JsonParser.parseString(userData).asJsonObject.get("referralCode")
        ?.takeIf { !it.isJsonNull }?.asString.orEmpty()
} catch (e: Exception) {
    ""
}
