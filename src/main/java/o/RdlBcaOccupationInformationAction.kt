package o

import common.ApiResult

import id.melsano.model.response.RdlBcaOccupationInformation

class RdlBcaOccupationInformationAction(
    private val scope: ApiRequestScope
) : suspend () -> Result<ApiResult<RdlBcaOccupationInformation>> {

    /**
     * Calls the API on every invoke; nothing is cached here.
     */
    override suspend fun invoke() = ApiRequestScope.execute(scope) { scope.apiService.getRdlBcaOccupationInformation() }
}
