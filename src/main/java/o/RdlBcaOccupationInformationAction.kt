/*
 * Exposes the occupation-information fetch as a no-argument suspend function returning whatever
 * scope.execute produces.
 */
package o

import common.ApiResponse

import common.ApiResult

import id.melsano.model.response.RdlBcaOccupationInformation

class RdlBcaOccupationInformationAction(
    private val scope: ApiRequestScope
) : suspend () -> ApiResult<ApiResponse<RdlBcaOccupationInformation>> {

    /**
     * The !! throws NullPointerException when scope.api is null.
     */
    override suspend fun invoke() = scope.execute { scope.api!!.getRdlBcaOccupationInformation() }
}
