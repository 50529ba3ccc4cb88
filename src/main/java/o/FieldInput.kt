package o

/** The text of a form field as it changes (the phone step's length check reads it). */
data class FieldInput(val text: CharSequence)
