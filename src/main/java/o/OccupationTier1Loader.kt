package o

import common.ApiResult

import occupation.OccupationItem

/** Call class for the occupation tier1 detail. */
class OccupationTier1Loader(private val crossfade: LoanDetailCrossfade) {
  /** Perform the real network call to retrieve the occupation tier1 detail. */
  suspend operator fun invoke(): ApiResult<DataState<List<OccupationItem>>> = crossfade.runCall { crossfade.service.getOccupationTier1() }
}
