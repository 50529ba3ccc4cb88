package options

/** One entry of a selection list: the name shown and the code sent. */
data class OptionItem(val name: String, val code: String)
