package common

/** A form field's state as its validation rules read it: the text it holds. */
class FieldState(val text: String)
