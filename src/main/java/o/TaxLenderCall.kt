package o

import common.TaxRequest

/**
 * The TaxRequest is fixed at construction and sent with every invoke.
 */
class TaxLenderCall(
    private val scope: ApiRequestScope,
    private val taxRequest: TaxRequest
) {
    suspend operator fun invoke() = scope.api!!.getTaxLender(taxRequest)
}
