package o

/**
 * The Indication is fixed at construction and sent with every invoke.
 */
class TaxLenderCall(
    private val scope: ApiRequestScope,
    private val taxRequest: Indication
) {
    suspend operator fun invoke() = scope.api!!.getTaxLender(taxRequest)
}
