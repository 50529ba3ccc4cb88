/*
 * Builds a fresh invoker on each call and hands its bound invoke to outer.execute, returning that
 * result as Any.
 */
package o

import id.melsano.model.response.RdlBcaFinancialInformation

class SetRdlBcaFinancialInformationSuspend(private val outer: ApiRequestScope, private val information: RdlBcaFinancialInformation) {
    suspend operator fun invoke(): Any
        = outer.execute(SetRdlBcaFinancialInformationInvoker(outer, information)::invoke)
}
