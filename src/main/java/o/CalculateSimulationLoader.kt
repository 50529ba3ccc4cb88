/*
 * Runs the simulation call inside scope.execute, where scope.api must be non-null.
 */
package o

suspend fun CalculateSimulationLoader(scope: ApiRequestScope, paymentType: Int, investmentAmount: Long, loanRate: Int, loanTenor: Int) = scope.execute { CalculateSimulationCall(scope.api!!, paymentType, investmentAmount, loanRate, loanTenor) }
