/*
 * Forwards the four simulation inputs, unchanged and in order, to service.calculateSimulation.
 */
package o

import id.melsano.api.NewHopeApiService

internal suspend fun CalculateSimulationCall(service: NewHopeApiService, paymentType: Int, investmentAmount: Long, loanRate: Int, loanTenor: Int) = service.calculateSimulation(paymentType, investmentAmount, loanRate, loanTenor)
