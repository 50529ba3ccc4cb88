/*
 * Stateless string and date helpers: hex-encoded hashing, date formatting with the Indonesian
 * locale, password character checks, phone number conversion between 0, 8 and +62 forms, amount
 * formatting, hex decoding and JSON-to-map parsing. formatToCurrency chains removeAmountMinus and
 * toLongAmount, which relies on isNumberFormat. containsSymbol uses the private pattern builder at
 * the end.
 */
package com.obnetix.sdk.main.presentation.extension

import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.security.MessageDigest
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

fun String.hashString(algorithm: String): String {
    val bytes = MessageDigest.getInstance(algorithm).digest(this.toByteArray())
    // Each digest byte becomes two lowercase hex digits, so SHA-256 yields 64 characters.
    return bytes.fold("", { str, it -> str + "%02x".format(it) })
}

fun String.sha256(): String {
    return hashString("SHA-256")
}

fun Date?.asString(stringFormat: String = "dd MMM yyyy"): String {
    // Month names come from the Indonesian locale, and a null receiver yields an empty string.
    val dateFormat = SimpleDateFormat(stringFormat, Locale("in", "ID"))
    return if (this != null) dateFormat.format(this) else ""
}

fun String.containsCharacterAndNumber(): Boolean {
    // The lookaheads need at least one digit, one lowercase and one uppercase ASCII letter, and a
    // line break anywhere makes the whole match fail.
    return this.matches(Regex("^((?=.*\\d)(?=.*[a-z])(?=.*[A-Z])).*\$"))
}

fun String.containsDigitUppercaseLowercase(): Boolean {
    val passwordLength = this.count()
    var hasDigit = false
    var hasUppercase = false
    var hasLowercase = false
    for (i in 0 until passwordLength) {
        val char = this[i]
        when {
            char.isDigit() -> {
                hasDigit = true
            }
            char.isUpperCase() -> {
                hasUppercase = true
            }
            // Unlike the regex check, isUpperCase and isLowerCase also accept non-ASCII letters.
            char.isLowerCase() -> {
                hasLowercase = true
            }
        }
        if (hasDigit && hasUppercase && hasLowercase) {
            return true
        }
    }

    return hasDigit && hasUppercase && hasLowercase
}

fun String.containsSymbol(): Boolean {
    // find() succeeds on the first character that is not a letter, digit or space, for example the
    // underscore in "ab_1".
    return inputIsSymbol().matcher(this).find()
}

fun String.containsTwoOrMoreDots(): Boolean {
    // Two adjacent dots are needed, so "a..b" matches but "a.b.c" does not.
    return this.contains(Regex("[\\.]+[\\.]+"))
}

fun String.formatMaskPhoneNumber(withPrefix: Boolean): String {
    val removeWhitespace = StringBuilder()
    this.forEachIndexed { index, char ->
        if (!char.isWhitespace())
            removeWhitespace.append(char)
    }

    val result = removeWhitespace.toString()
        .removePrefix(
            "+62"
        )
        .chunked(4).joinToString(" ")
    // Example: "+62 812 3456 7890" loses its spaces and "+62", giving "8123 4567 890".
    return if (withPrefix) "+62 $result" else result
}

fun String.formatPhoneNumberToStartBy62(): String {
    // Only the first character is replaced: "0812" and "812" both become "+62812", and "62812" is
    // returned unchanged.
    return if (this.startsWith("0")) this.replaceFirst("0", "+62")
    else if (this.startsWith("8")) this.replaceFirst("8", "+628")
    else this
}

fun String.formatToAccountNumber(): String {
    this.chunked(3).run {
        // An empty receiver has no chunks, so this returns before last() could throw.
        if (this.isEmpty()) return ""
        return "${dropLast(1).joinToString(" ")}${last()}"
    }
}

fun String.formatToCurrency(currency: String = "Rp"): String {
    val idIDLocal = Locale("in", "ID")
    return try {
        var amountValue = this.removeAmountMinus()

        // a fraction of fewer than three digits is dropped, otherwise dots are treated as thousand separators
        if (this.contains(".")) {
            val lastSplit = amountValue.split(".").last()
            amountValue = if (lastSplit.length < 3) {
                amountValue.split(".").dropLast(1).joinToString("")
            } else {
                amountValue.replace(".", "")
            }
        }

        // Example: "12.500" keeps "12500", while "1250.5" drops ".5". Text that is not a number
        // becomes 0. Values past the Long range throw, and the catch below turns that into "Rp 0".
        val amount = amountValue.toLongAmount()
        // The Indonesian locale groups digits with dots, so 1250000 prints as "1.250.000".
        val numberFormat = (NumberFormat.getInstance(idIDLocal) as DecimalFormat)
        val formatAmount = numberFormat.format(amount)
        when {
            this.startsWith("-") -> "-$currency $formatAmount"
            else -> "$currency $formatAmount"
        }
    } catch (e: NumberFormatException) {
        Log.e("String Extension", "Error:$e")
        "$currency 0"
    }
}

fun String.formatToPhoneNumberStartBy0(): String {
    return if (this.startsWith(
            "+62"
        )
    ) this.replaceFirst("62", "0").removePrefix("+")
    else if (this.startsWith("8")) this.replaceFirst("8", "08") else this
}

fun String.formatToPricing(): String {
    val idIDLocal = Locale("in", "ID")
    val numberFormat =
        (NumberFormat.getInstance(idIDLocal)).apply {
            minimumFractionDigits = 0
        }
    // Empty or non-digit text throws NumberFormatException, and nothing catches it here.
    return numberFormat.format(this.toLong())
}

fun String.hexStringToByteArray(): ByteArray {
    // An odd length makes this[i + 1] throw on the last step.
    val result = ByteArray(this.length / 2)
    for (i in 0 until this.length step 2) {
        val firstIndex = Character.digit(this[i], 16)
        val secondIndex = Character.digit(this[i + 1], 16)
        result[i / 2] = ((firstIndex shl 4) + secondIndex).toByte()
    }

    return result
}

fun String.isNumberFormat(hasDecimalPoint: Boolean = false): Boolean {
    // Any number of leading minus signs is accepted, and with decimals "1.2.3" matches too.
    return if (hasDecimalPoint) this.matches(Regex("(-)*\\d+(\\.\\d+)*"))
    else this.matches(Regex("(-)*\\d+"))
}

fun String.isPhoneNumber(): Boolean {
    // Only the prefix is checked, not the length or the digits.
    return this.startsWith("0") or this.startsWith("62") or this.startsWith("+62")
}

fun String.isTextExistJsCode(): String {
    // escape the text so it stays inside the JavaScript string literal
    val escaped = this.replace("\\", "\\\\").replace("'", "\\'")
    // The script evaluates to -1 when the text is not in the page's visible text.
    return "document.body.innerText.indexOf('$escaped')"
}

fun String?.jsonToMapAny(): Map<String, Any>? {
    return try {
        if (this.isNullOrEmpty()) return null
        val mapType = object : TypeToken<Map<String, Any>>() {}.type
        return when (val data = Gson().fromJson<Map<String, Any>>(this, mapType)) {
            is Map<*, *> -> {
                data
            }
            else -> {
                null
            }
        }
    } catch (ex: Exception) {
        // Every parse failure is rethrown as a plain Exception that carries the original's text.
        throw Exception("Json To Map Exception: $ex")
    }
}

fun String.removeAmountMinus(): String {
    return if (this.startsWith("-")) this.removePrefix("-")
    else this
}

fun String.removeSpaces(): String {
    return this.replace(Regex("\\s"), "")
}

fun String.removeSpecialCharacter(): String {
    return this.replace(Regex("[^0-9a-zA-Z]+"), "")
}

fun String.toLongAmount(): Long {
    // Decimals, empty text and other rejected input give 0.
    return if (this.isNumberFormat()) this.toLong() else 0
}

private fun inputIsSymbol(): Pattern {
    val inputSymbolPattern = "[^a-z0-9 ]"
    // CASE_INSENSITIVE lets a-z also cover uppercase letters.
    return Pattern.compile(inputSymbolPattern, Pattern.CASE_INSENSITIVE)
}
