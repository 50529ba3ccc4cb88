/*
 * Local storage of the mutation date filter: a status flag plus start and end dates as Long, each
 * read or written through a Result-returning call.
 */
package com.obnetix.sdk.main.feature.mutation.data.repository.local

import com.obnetix.sdk.main.domain.entity.Result

import kotlin.Unit

interface BankingFilterLocalData {
    suspend fun setStatus(p0: Boolean): Result<Unit>

    suspend fun getStatus(): Result<Boolean>

    suspend fun setStartDate(p0: Long): Result<Unit>

    suspend fun getStartDate(): Result<Long>

    suspend fun setEndDate(p0: Long): Result<Unit>

    suspend fun getEndDate(): Result<Long>
}
