package id.melsano.core.utils.preference

import android.annotation.SuppressLint
import android.content.SharedPreferences
import kotlin.reflect.KProperty

/**
 * Property delegate. The stored type is chosen from defaultValue, so a null default or an
 * unsupported type throws on read. A setting given no key in the source (its key was stripped) is
 * kept under its property's name, so that such settings don't overwrite each other.
 */
class PreferenceData<T>(
    private val prefs: SharedPreferences,
    val name: String,
    private val defaultValue: T
) {

    @Suppress("IMPLICIT_CAST_TO_ANY", "UNCHECKED_CAST")
    operator fun getValue(thisRef: Any?, property: KProperty<*>): T {
        val key = name.ifEmpty { property.name }

        // Reads using the default's type. Doubles are parsed back from strings, so 2.5 is kept as
        // "2.5".
        val res: Any = when (defaultValue) {
            is Boolean -> prefs.getBoolean(key, defaultValue)
            is Int -> prefs.getInt(key, defaultValue)
            is Float -> prefs.getFloat(key, defaultValue)
            is Long -> prefs.getLong(key, defaultValue)
            is String -> prefs.getString(key, defaultValue) ?: ""
            is Double -> prefs.getString(key, defaultValue.toString())?.toDouble() as Double
            else -> throw IllegalArgumentException("This type can't be saved into Preferences")
        }

        return res as T
    }

    @SuppressLint("CommitPrefEdits")
    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        val key = name.ifEmpty { property.name }
        // apply() writes asynchronously. The branch follows the runtime type of value.
        with(prefs.edit()) {
            when (value) {
                is String -> putString(key, value)
                is Boolean -> putBoolean(key, value)
                is Int -> putInt(key, value)
                is Float -> putFloat(key, value)
                is Long -> putLong(key, value)
                // SharedPreferences has no double type, so doubles are kept as strings
                is Double -> putString(key, value.toDouble().toString())
                else -> throw IllegalArgumentException("This type can't be saved into Preferences")
            }.apply()
        }
    }
}
