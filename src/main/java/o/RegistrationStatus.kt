/*
 * Suspending extension that runs apiService.getRegistrationStatus() inside executeRequest and
 * returns its result.
 */
package o

suspend fun ApiRequestRunner.registrationStatus() = executeRequest {
    apiService.getRegistrationStatus()
}
