package o

import common.ApiResult

import occupation.OccupationItem

/** Call class for the occupation tier2 detail. */
class OccupationTier2Loader(private val crossfade: LoanDetailCrossfade, private val tier1Code: String) {
  /** Perform the real network call to retrieve the occupation tier2 detail. */
  suspend operator fun invoke(): ApiResult<DataState<List<OccupationItem>>> = crossfade.runCall { crossfade.service.getOccupationTier2(tier1Code) }
}
