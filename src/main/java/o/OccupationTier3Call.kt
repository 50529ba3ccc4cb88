package o

import common.BaseResponse

import id.melsano.model.response.OccupationTier3Model
import retrofit2.Response

/** Call class for the occupation tier3 detail. */
internal class OccupationTier3Call(private val crossfade: LoanDetailCrossfade, private val tier2Code: String) {
  /** Perform the real network call to retrieve the occupation tier3 detail. */
  suspend operator fun invoke(): Response<BaseResponse<List<OccupationTier3Model>>> = crossfade.service.getOccupationTier3(tier2Code)
}
