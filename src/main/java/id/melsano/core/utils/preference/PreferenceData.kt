package id.melsano.core.utils.preference

import android.annotation.SuppressLint
import android.content.SharedPreferences
import kotlin.reflect.KProperty

/**
 * Property delegate. The stored type is chosen from defaultValue, so a null default or an
 * unsupported type throws on read.
 */
class PreferenceData<T>(
    private val prefs: SharedPreferences,
    val name: String,
    private val defaultValue: T
) {

    @Suppress("IMPLICIT_CAST_TO_ANY", "UNCHECKED_CAST")
    operator fun getValue(thisRef: Any?, property: KProperty<*>): T {

        // Reads using the default's type. Doubles are parsed back from strings, so 2.5 is kept as
        // "2.5".
        val res: Any = when (defaultValue) {
            is Boolean -> prefs.getBoolean(name, defaultValue)
            is Int -> prefs.getInt(name, defaultValue)
            is Float -> prefs.getFloat(name, defaultValue)
            is Long -> prefs.getLong(name, defaultValue)
            is String -> prefs.getString(name, defaultValue) ?: ""
            is Double -> prefs.getString(name, defaultValue.toString())?.toDouble() as Double
            else -> throw IllegalArgumentException("This type can't be saved into Preferences")
        }

        return res as T
    }

    @SuppressLint("CommitPrefEdits")
    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        // apply() writes asynchronously. The branch follows the runtime type of value.
        with(prefs.edit()) {
            when (value) {
                is String -> putString(name, value)
                is Boolean -> putBoolean(name, value)
                is Int -> putInt(name, value)
                is Float -> putFloat(name, value)
                is Long -> putLong(name, value)
                // SharedPreferences has no double type, so doubles are kept as strings
                is Double -> putString(name, value.toDouble().toString())
                else -> throw IllegalArgumentException("This type can't be saved into Preferences")
            }.apply()
        }
    }
}
