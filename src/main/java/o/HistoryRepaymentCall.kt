/*
 * Passes the nullable detailId unchanged to service.getHistoryRepayment.
 */
package o

import id.melsano.api.NewHopeApiService

internal suspend fun HistoryRepaymentCall(service: NewHopeApiService, detailId: String?) =
    service.getHistoryRepayment(detailId)
