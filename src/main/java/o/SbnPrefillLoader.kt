/*
 * Passes a new SbnPrefillCall's invoke to scope.execute, reusing this scope.
 */
package o

class SbnPrefillLoader(private val scope: ApiRequestScope) {
    suspend operator fun invoke() = scope.execute(SbnPrefillCall(scope)::invoke)
}
