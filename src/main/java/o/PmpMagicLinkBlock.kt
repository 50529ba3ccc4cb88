/*
 * Hands a PmpMagicLinkCall to scope.execute and returns execute's result.
 */
package o

internal class PmpMagicLinkBlock(private val scope: ApiRequestScope) {
    suspend operator fun invoke() = scope.execute(PmpMagicLinkCall(scope))
}
