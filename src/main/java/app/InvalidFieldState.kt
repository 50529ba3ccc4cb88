package app

/** A re-verification form's typed field, as its validators read it. */
class InvalidFieldState(val value: CharSequence)
