package common

/** The body of a funding validation. No caller reads or fills its fields yet. */
class ValidateFundingRequest
