package com.obnetix.sdk.main.presentation.extension

/** Seconds left as the OTP screen's countdown, "mm:ss" (61.0 gives "01:01"). */
internal fun Double.toTimerFormat(): String {
    val seconds = toLong()
    return String.format("%02d:%02d", seconds / 60, seconds % 60)
}
