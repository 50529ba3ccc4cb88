/*
 * Exposes the personal-information fetch as a no-argument suspend function returning whatever
 * scope.execute produces.
 */
package o

import common.ApiResponse

import common.ApiResult

import id.melsano.model.response.RdlBcaPersonalInformation

class RdlBcaPersonalInformationAction(
    private val scope: ApiRequestScope
) : suspend () -> ApiResult<ApiResponse<RdlBcaPersonalInformation>> {

    /**
     * The !! throws NullPointerException when scope.api is null.
     */
    override suspend fun invoke() = scope.execute { scope.api!!.getRdlBcaPersonalInformation() }
}
