package com.obnetix.sdk.main.feature.mutation.domain.usecase.repository

import com.obnetix.sdk.main.domain.entity.Result

/** Stored state of the mutation date filter: the custom-range flag and its start and end millis. */
interface BankingFilterRepository {
    suspend fun setStatus(status: Boolean): Result<Unit>

    suspend fun getStatus(): Result<Boolean>

    suspend fun setStartDate(timeMillis: Long): Result<Unit>

    suspend fun getStartDate(): Result<Long>

    suspend fun setEndDate(timeMillis: Long): Result<Unit>

    suspend fun getEndDate(): Result<Long>
}
