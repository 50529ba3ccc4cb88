package app

/** The bank data screen's name for the bank account inquiry's body. */
typealias BankAccountNameRequest = common.BankInquiryRequest
