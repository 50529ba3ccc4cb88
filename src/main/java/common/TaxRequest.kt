package common

/** The body of a lender tax document request. No caller reads or fills its fields yet. */
class TaxRequest
