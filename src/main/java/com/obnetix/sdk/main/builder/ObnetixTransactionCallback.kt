/*
 * Reports a transaction's outcome to a listener as a success flag and an optional message.
 */
package com.obnetix.sdk.main.builder

interface ObnetixTransactionCallback {

    fun isObnetixTransactionSuccess(isSuccess: Boolean, message: String? = null)
}
