package app

/** A text field's current text, as the form validators read it. */
data class TextState(val text: CharSequence)
