package com.obnetix.sdk.main.domain.entity

import com.obnetix.sdk.main.data.ErrorResponse
import com.obnetix.sdk.main.external.extension.ConverterExtensionKt.gson
import org.json.JSONObject

/**
 * Outcome wrapper with two cases, Success carrying data and Error carrying an exception and a
 * code. Error is a Result of Nothing, so one Error instance can be returned where a Result of any
 * element type is expected.
 */
sealed class Result<out T> {
    data class Success<out S>(val data: S) : Result<S>()

    // code defaults to an empty string; error has no default and is always taken as passed.
    data class Error(val error: Exception, val code: String = "") : Result<Nothing>()
}

/**
 * On an Error, block never runs and the same error is returned.
 */
suspend fun <T, S> Result<T>.next(block: suspend (Result<T>) -> Result<S>): Result<S> = when (this) {
    is Result.Success -> block(this)
    is Result.Error -> this
}

suspend fun <T> Result<T>.onError(action: suspend (Result.Error) -> Unit): Result<T> {
    if (this is Result.Error) {
        action(this)
    }

    return this
}

suspend fun <T> Result<T>.onSuccess(action: suspend (T) -> Unit): Result<T> {
    if (this is Result.Success) {
        action(data)
    }

    return this
}


/**
 * Throws on Error. A non-empty code is packed into the message through mapperError, so
 * handlingError can recover it.
 */
fun <T> Result<T>.getData(): T {
    return when (this) {
        is Result.Success -> data
        is Result.Error -> throw mapperError(code = this.code,error = this.error)
    }
}

/**
 * Valid only on an Error. A Success fails the cast with ClassCastException.
 */
fun <T> Result<T>.getErrorCode(): String = (this as Result.Error).code
/**
 * Same cast rule as getErrorCode. A null localizedMessage throws IllegalStateException.
 */
fun <T> Result<T>.getErrorMessage(): String = (this as Result.Error).error.localizedMessage ?: throw IllegalStateException("unknown error")

// A message containing "codeRes" is a serialized ErrorResponse; unpack it into a coded error.
fun Exception.handlingError(): Result.Error {
    return if (this.message.toString().contains("codeRes")) {
        val response: ErrorResponse = gson.fromJson(this.message,ErrorResponse::class.java)
        Result.Error(Exception(response.messageRes), response.codeRes)
    } else Result.Error(this)
}

fun <T> Result<T>.isSuccess(): Boolean = this is Result.Success


// With a code, the error is wrapped as a JSON message that handlingError can parse back.
fun mapperError(code: String, error: Exception): Exception {
    // An empty code keeps the original exception as the cause instead of JSON.
    return if (code.isNotEmpty()) {
        Exception(
            JSONObject(
                mapOf(
                    Pair(
                        "codeRes",
                        code
                    ),
                    Pair(
                        "messageRes",
                        error.message.toString()
                    )
                )
            ).toString()
        )

    } else Exception(error)
}
