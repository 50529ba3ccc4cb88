/*
 * Passes a possibly null country id straight to service.generalCountry.
 */
package o

import id.melsano.api.NewHopeApiService

internal suspend fun GeneralCountryCall(service: NewHopeApiService, id: String?) =
    service.generalCountry(id)
