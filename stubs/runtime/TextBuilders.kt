// Stand-in for the code protector's runtime helper (as runtime.TextBuilders): finishes a data class's
// toString, appending the last value and the closing character.
package runtime

object TextBuilders {
    @JvmStatic
    fun finish(builder: StringBuilder, value: Any?, end: Char): String = builder.append(value).append(end).toString()
}
