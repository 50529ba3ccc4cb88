package o

internal class PortfolioStatementBlock(private val scope: ApiRequestScope) {
    /**
     * Passes the call object without running it, so execute decides when it runs.
     */
    suspend operator fun invoke() = scope.execute(PortfolioStatementCall(scope))
}
