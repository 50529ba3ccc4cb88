package app

/** A text field's current text, as the form validators read it. */
data class TextState(val text: CharSequence)

/** The foreign lender's form names the same state so. */
typealias TextChangeState = TextState
