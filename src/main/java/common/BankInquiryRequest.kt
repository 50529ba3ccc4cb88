package common

/** The body of a bank account name inquiry. No caller reads or fills its fields yet. */
class BankInquiryRequest
