/*
 * Loads the statement and passes it to statementState. It copies four counters into preferences,
 * using 0 when a value is null, then ends loading. Errors go only to errorState.
 */
package o

internal suspend fun HomeViewModel.fetchStatement() {
    handleResult(
        dataSource.loader.loadStatement(),
        { stmt ->
            statementState.i(stmt)

            preferenceManager.cashInHand        = stmt.cashInHand?.toLong() ?: 0L
            preferenceManager.profitRepaid      = stmt.cumulativeInterest?.toLong() ?: 0L
            preferenceManager.fundingInProgress = stmt.countNonLateInvestment?.toInt() ?: 0
            preferenceManager.totalLatePayments = stmt.countLateInvestment?.toInt() ?: 0

            loadingState.i(false)
        },
        { err ->
            errorState.i(err)
        }
    )
}
