/*
 * Moves one required route string into and out of a Bundle or a SavedStateHandle, always under the
 * key "route". The to-methods write the value, and the companion factories read it back. The
 * factories throw IllegalArgumentException when the key is absent or holds null, so a round trip
 * through either pair gives an equal instance.
 */
package com.obnetix.sdk.main.feature.general.flutterintegration

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle

data class FlutterModuleActivityArgs(
    val route: String
) {
    fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString("route", this.route)
        return bundle
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("route", this.route)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FlutterModuleActivityArgs {
            // The bundle's class loader is set to this class's loader before any value is read
            // from it.
            bundle.classLoader = FlutterModuleActivityArgs::class.java.classLoader
            var route : String? = null
            // The key is checked first so that the two failures get different messages. An empty
            // Bundle gets the "missing" message, while a Bundle mapping "route" to null gets the
            // "non-null" message.
            if (bundle.containsKey("route")) {
                route = bundle.getString("route")
                if (route == null) {
                    throw IllegalArgumentException("Argument \"route\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"route\" is missing and does not have an android:defaultValue")
            }
            return FlutterModuleActivityArgs(route)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FlutterModuleActivityArgs {
            var route : String? = null
            if (savedStateHandle.contains("route")) {
                // The value is read as a nullable String, so a stored null reaches the null check
                // below instead of being accepted.
                route = savedStateHandle["route"]
                if (route == null) {
                    throw IllegalArgumentException("Argument \"route\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"route\" is missing and does not have an android:defaultValue")
            }
            return FlutterModuleActivityArgs(route)
        }
    }
}
