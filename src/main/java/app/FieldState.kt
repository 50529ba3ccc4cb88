package app

/** The text of a form field as it changes (the registration form's e-mail and password checks read it). */
data class FieldState(val value: CharSequence)
