package o

import common.ApiResponse

import common.ApiResult

import id.melsano.model.response.OccupationTier3Model

/**
 * Fetches the occupation tier 3 list for the given tier 2 code.
 */
class OccupationTier3Lambda(
    private val scope: ApiRequestScope,
    private val tier2Code: String
) {
    suspend operator fun invoke(): ApiResult<ApiResponse<List<OccupationTier3Model>>> {
        return with(scope) {
            execute {
                // tier2Code is fixed at construction and passed through unchecked, even when
                // empty.
                api!!.getOccupationTier3(tier2Code)
            }
        }
    }
}
