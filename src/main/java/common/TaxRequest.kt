package common

/** The body of a lender tax document request: the tax form's two fields as entered. */
class TaxRequest(val firstField: String, val secondField: String)
