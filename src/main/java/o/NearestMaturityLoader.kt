package o

import common.ApiResult

import id.melsano.model.response.NearestMaturityResponse

/** Call class for retrieving the nearest maturity. */
class NearestMaturityLoader(private val crossfade: LoanDetailCrossfade, private val page: Int?) {
  /** Perform the real network call to retrieve the nearest maturity. */
  suspend operator fun invoke(): ApiResult<DataState<NearestMaturityResponse>> = crossfade.runCall { crossfade.service.getNearestMaturity(page) }
}
