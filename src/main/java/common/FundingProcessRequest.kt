package common

/** The body of a funding status check. No caller reads or fills its fields yet. */
class FundingProcessRequest
