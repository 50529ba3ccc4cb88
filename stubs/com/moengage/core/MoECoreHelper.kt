// Stand-in for MoEngage's core helper (the MoEngage SDK can't be had here): log-out of the
// tracked user is a no-op, as no user is sent anywhere.
package com.moengage.core

import android.content.Context

object MoECoreHelper {
    fun logoutUser(context: Context) {}
}
