/*
 * Loads banking transactions page by page for Android Paging, asking BankingRemoteData for one
 * fixed date range with the given authorization. Page numbers start at 1 and grow by one for as
 * long as each page returns rows.
 */
package com.obnetix.sdk.main.feature.mutation.data.source.remote.pagingsource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.obnetix.sdk.main.domain.entity.Result
import com.obnetix.sdk.main.feature.mutation.data.repository.remote.BankingRemoteData
import com.obnetix.sdk.main.feature.mutation.domain.dto.BankingTrxPagingResponse
import com.obnetix.sdk.main.feature.mutation.domain.dto.BankingTrxResponse
import org.joda.time.DateTime

internal class BankingMutationPagingSource constructor(
    private val remoteData: BankingRemoteData,
    private val authorization: String,
    private val dateMillisRange: Pair<Long, Long>,
) :
    PagingSource<Int, BankingTrxResponse>() {
    /**
     * Takes the page nearest the anchor and returns its prevKey plus 1, or else its nextKey minus
     * 1; with no anchor it returns null, so the refresh loads page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, BankingTrxResponse>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, BankingTrxResponse> {
        val page = params.key ?: 1

        // Both ends of the range are sent as yyyy-MM-dd dates in the default time zone, so any
        // time of day within a date maps to that same date.
        val startDate = DateTime(dateMillisRange.first).toString("yyyy-MM-dd")
        val endDate = DateTime(dateMillisRange.second).toString("yyyy-MM-dd")

        return when (val res =
            remoteData.getMutation(authorization, startDate, endDate, page, params.loadSize)) {
            is Result.Success -> {
                // An empty or null list gives a null nextKey, which ends paging; for example, page
                // 3 with rows gives nextKey 4.
                PagingSource.LoadResult.Page(
                    res.data.data ?: emptyList(),
                    null,
                    if (!res.data.data.isNullOrEmpty()) page.plus(1) else null
                )
            }

            is Result.Error -> {
                PagingSource.LoadResult.Page(
                    data = emptyList(),
                    prevKey = null,
                    null,
                )
                // The failure reaches Paging as LoadResult.Error, with the result's code as its
                // message.
                LoadResult.Error(Throwable(res.code))
            }
        }
    }
}
