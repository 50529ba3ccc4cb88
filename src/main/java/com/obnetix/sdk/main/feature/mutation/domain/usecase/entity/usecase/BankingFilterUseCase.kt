package com.obnetix.sdk.main.feature.mutation.domain.usecase.entity.usecase

import com.obnetix.sdk.main.domain.entity.Result

/** The mutation list's date filter: whether a custom range is set, and the range itself. */
interface BankingFilterUseCase {
    suspend fun filterSet(): Result<Boolean>

    suspend fun resetFilter(): Result<Unit>

    suspend fun getDateRange(): Result<Pair<Long, Long>>

    suspend fun setFilterDateRange(startMillis: Long, endMillis: Long): Result<Unit>
}
