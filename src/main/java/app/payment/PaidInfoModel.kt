package app.payment

/** One paid repayment's information, as LoanInfoViewModel keeps them by key (no member is read yet). */
class PaidInfoModel
