package id.melsano.common.utils

/** 0.0 in place of a missing number. */
fun Double?.toDoubleOrZero(): Double = this ?: 0.0
