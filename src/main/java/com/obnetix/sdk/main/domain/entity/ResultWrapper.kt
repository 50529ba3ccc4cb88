/*
 * Runs a Result-producing block and turns a thrown Exception into an uncoded Result.Error.
 */
package com.obnetix.sdk.main.domain.entity

suspend fun <T> suspendTryCatch(block: suspend () -> Result<T>): Result<T> {
    return try {
        block.invoke()
    } catch (e: kotlin.coroutines.cancellation.CancellationException) {
        // Rethrown so coroutine cancellation propagates rather than becoming an error value.
        throw e
    } catch (e: Exception) {
        Result.Error(e)
    }
}

inline fun <T> tryCatch(codeBlock: () -> Result<T>): Result<T> {
    return try {
        codeBlock.invoke()
    } catch (e: Exception) {
        Result.Error(e)
    }
}
