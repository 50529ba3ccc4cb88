/*
 * Sends the occupation request fixed at construction through the scope's execute each time it is
 * invoked.
 */
package o

import id.melsano.model.response.RdlBcaOccupationInformation

internal class SubmitOccupationAction(
    private val scope: ApiRequestScope,
    private val request: RdlBcaOccupationInformation,
) {

    suspend operator fun invoke() = scope.execute { scope.api!!.setRdlBcaOccupationInformation(request) }
}
