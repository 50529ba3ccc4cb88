/*
 * Reads Firebase Remote Config values by key and treats a value from the static source (neither
 * fetched nor defaulted) as absent: integers then come back as 0, and strings come back as the
 * caller's fallback.
 */
package o

import android.content.Context
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue

class RemoteConfigReader(
    context: Context,
    val remoteConfig: FirebaseRemoteConfig,
) {
    val fallbackValue: Int = 120

    // Yields 0 when the key has neither a remote nor a default value.
    fun readInt(key: String): Int {
        val value: FirebaseRemoteConfigValue = remoteConfig.getValue(key)
        return if (value.source != FirebaseRemoteConfig.VALUE_SOURCE_STATIC) {
            // asLong is narrowed with toInt, so a Long outside the Int range wraps around rather
            // than clamping.
            value.asLong().toInt()
        } else {
            0
        }
    }

    fun readString(
        key: String,
        fallback: String
    ): String {
        val value: FirebaseRemoteConfigValue = remoteConfig.getValue(key)
        return if (value.source != FirebaseRemoteConfig.VALUE_SOURCE_STATIC) {
            value.asString()
        } else {
            fallback
        }
    }
}
