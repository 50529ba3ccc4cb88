package o

internal class PrivyInvalidReasonBlock(private val scope: ApiRequestScope) {
    /**
     * The result type is whatever execute returns for this PrivyInvalidResponse call.
     */
    suspend operator fun invoke() = scope.execute(PrivyInvalidReasonCall(scope))
}
