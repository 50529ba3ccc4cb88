/*
 * Passes a new RegistrationStatusCall's invoke to scope.execute on each invoke.
 */
package o

class RegistrationStatusLoader(private val scope: ApiRequestScope) {
    suspend operator fun invoke() = scope.execute(RegistrationStatusCall(scope)::invoke)
}
