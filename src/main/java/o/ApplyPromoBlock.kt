package o

class ApplyPromoBlock(
    private val scope: ApiRequestScope,
    private val code: String,
    private val funding: Long,
) {
    /**
     * Each call sends code and funding to applyPromo inside scope.execute.
     */
    suspend operator fun invoke() =
        scope.execute { scope.api!!.applyPromo(code, funding) }
}
