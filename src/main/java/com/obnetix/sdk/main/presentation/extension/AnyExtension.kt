@file:JvmName("AnyExtensionKt")

package com.obnetix.sdk.main.presentation.extension

/**
 * Checks if this object is null or not.
 */
fun Any?.isNotNull(): Boolean {
    return this != null
}

fun Any?.isNull(): Boolean {
    return this == null
}
