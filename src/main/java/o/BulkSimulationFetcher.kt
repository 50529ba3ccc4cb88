package o

import common.BaseResponse

import id.melsano.model.response.CalculateSimulationResponse
import retrofit2.Response

/**
 * Fetcher for bulk portfolio-simulation calculations.
 *
 * Wraps [id.melsano.api.NewHopeApiService.bulkCalculateSimulation].
 */
class BulkSimulationFetcher(
    private val scope: ApiRequestScope,
    private val bulkCalculateSimulationRequest: BulkSimulationRequest
) : BaseFetcher<ArrayList<CalculateSimulationResponse>>() {
    /** @return Raw Retrofit response wrapping a list of simulation results. */
    override suspend fun fetch(): Response<BaseResponse<ArrayList<CalculateSimulationResponse>>> =
        scope.api!!.bulkCalculateSimulation(bulkCalculateSimulationRequest)
}
