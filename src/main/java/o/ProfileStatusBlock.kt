/*
 * Hands a ProfileStatusCall to scope.execute and returns execute's result.
 */
package o

internal class ProfileStatusBlock(private val scope: ApiRequestScope) {
    suspend operator fun invoke() = scope.execute(ProfileStatusCall(scope))
}
