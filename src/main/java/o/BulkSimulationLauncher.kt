/*
 * Pairs a BulkSimulationFetcher with scope.execute so that one request body yields an ApiResult
 * wrapping a list of simulation results.
 */
package o

import common.ApiResponse


import common.ApiResult
import id.melsano.model.response.CalculateSimulationResponse

/**
 * Runs the bulk portfolio-simulation calculation through [ApiRequestScope.execute].
 */
class BulkSimulationLauncher(
    private val scope: ApiRequestScope,
    private val bulkCalculateSimulationRequest: BulkSimulationRequest
) : SuspendLoader<ApiResponse<ArrayList<CalculateSimulationResponse>>> {

    /**
     * Each call builds a new fetcher over the same scope and request body.
     */
    override suspend fun load(): ApiResult<ApiResponse<ArrayList<CalculateSimulationResponse>>> =
        scope.execute(BulkSimulationFetcher(scope, bulkCalculateSimulationRequest)::invoke)
}
