package o

class FetchPortfolioRepaymentScheme(private val scope: ApiRequestScope, private val loanType: String, private val loanId: Int) {

    /**
     * Runs the portfolio repayment scheme request through [ApiRequestScope.execute]
     * and returns its result
     */
    suspend operator fun invoke() = scope.execute {
        // Each call builds a fresh request with this instance's fixed loan values.
        RepaymentSchemeFetcher(scope, loanType, loanId)()
    }
}
