/*
 * Sends the financial information to setRdlBcaFinancialInformation; the !! on outer.api throws
 * NullPointerException when api is null.
 */
package o

import id.melsano.model.response.RdlBcaFinancialInformation
import retrofit2.Response

class SetRdlBcaFinancialInformationInvoker(private val outer: ApiRequestScope, private val information: RdlBcaFinancialInformation) {
    suspend operator fun invoke()
        = outer.api!!.setRdlBcaFinancialInformation(information)
}
