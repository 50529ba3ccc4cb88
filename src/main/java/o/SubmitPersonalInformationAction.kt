package o

import id.melsano.model.response.RdlBcaPersonalInformation

internal class SubmitPersonalInformationAction(
    private val scope: ApiRequestScope,
    private val request: RdlBcaPersonalInformation
) {
    /**
     * Each invoke sends the request given at construction through the scope's execute.
     */
    suspend operator fun invoke() = scope.execute { scope.api!!.setRdlBcaPersonalInformation(request) }
}
