package id.melsano.utils.formatter

/** A plain amount with the separator before each group of three digits, e.g. "1500000" gives "1.500.000". */
fun formatCurrencyNoSymbol(value: String, separator: String): String =
    Regex("(\\d)(?=(\\d{3})+$)").replace(value, "$1$separator")

/**
 * An amount that already holds the separator: its whole part grouped, a decimal part after the
 * last separator kept behind lastSeparator, e.g. "1500000.5" with "." and "," gives "1.500.000,5".
 */
fun formatCurrencyWithSymbol(value: String, separator: String, lastSeparator: String): String {
    val whole = value.substringBeforeLast(separator).replace(separator, "")
    val decimal = value.substringAfterLast(separator, "")
    return "Rp" + formatCurrencyNoSymbol(whole, separator) + if (decimal.isEmpty()) "" else lastSeparator + decimal
}
