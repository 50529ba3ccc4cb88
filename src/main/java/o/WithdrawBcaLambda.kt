/*
 * Hands scope.execute a WithdrawRdlBcaLambda object built from the same request, not a bound
 * invoke reference.
 */
package o

import app.network.WithdrawRdlBcaRequest

class WithdrawBcaLambda(private val scope: ApiRequestScope, private val withdrawBcaRequest: WithdrawRdlBcaRequest) {

	suspend fun invoke() = scope.execute(WithdrawRdlBcaLambda(scope, withdrawBcaRequest))
}
