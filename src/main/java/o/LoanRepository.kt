package o

import id.melsano.api.NewHopeApiService

/** The loan calls of the new-hope server that the loan view models make through [api]. */
class LoanRepository(val api: NewHopeApiService)
