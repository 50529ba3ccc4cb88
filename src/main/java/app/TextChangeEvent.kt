package app

/** One change of a text field's text, as the promo list's search and code fields hand it on. */
typealias TextChangeEvent = o.TextViewTextChangeEvent
