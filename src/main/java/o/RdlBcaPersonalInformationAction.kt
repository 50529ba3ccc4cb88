package o

import common.ApiResult

import id.melsano.model.response.RdlBcaPersonalInformation

class RdlBcaPersonalInformationAction(
    private val scope: ApiRequestScope
) : suspend () -> Result<ApiResult<RdlBcaPersonalInformation>> {

    /**
     * Each invoke sends a new request; no result is kept.
     */
    override suspend fun invoke() = ApiRequestScope.execute(scope) { scope.apiService.getRdlBcaPersonalInformation() }
}
