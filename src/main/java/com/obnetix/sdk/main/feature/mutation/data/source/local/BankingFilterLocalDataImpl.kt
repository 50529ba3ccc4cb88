/*
 * Keeps the mutation filter's start date, end date and boolean status as three keyed preference
 * entries, running each getter and setter inside suspendTryCatch and answering with a Result; a
 * getter returns what its matching setter last wrote, or its default.
 */
package com.obnetix.sdk.main.feature.mutation.data.source.local

import android.content.Context
import com.obnetix.sdk.main.data.session.BaseSharedPreferences
import com.obnetix.sdk.main.domain.entity.Result
import com.obnetix.sdk.main.domain.entity.suspendTryCatch
import com.obnetix.sdk.main.feature.mutation.data.repository.local.BankingFilterLocalData

internal class BankingFilterLocalDataImpl(
    appContext: Context
) : BaseSharedPreferences(appContext), BankingFilterLocalData {
    /**
     * If no start date was ever set, this reads as -1L, which lets callers tell an unset date from
     * a real millisecond value.
     */
    override suspend fun getStartDate(): Result<Long> = suspendTryCatch {
        Result.Success(getLong(START_DATE, -1L))
    }

    override suspend fun setStartDate(timeMillis: Long): Result<Unit> = suspendTryCatch {
        Result.Success(setLong(START_DATE, timeMillis))
    }

    override suspend fun getEndDate(): Result<Long> = suspendTryCatch {
        Result.Success(getLong(END_DATE, -1L))
    }

    override suspend fun setEndDate(timeMillis: Long): Result<Unit> = suspendTryCatch {
        Result.Success(setLong(END_DATE, timeMillis))
    }

    /**
     * If nothing was ever stored, the status reads as false.
     */
    override suspend fun getStatus(): Result<Boolean> = suspendTryCatch {
        Result.Success(getBoolean(STATUS, false))
    }

    override suspend fun setStatus(value: Boolean): Result<Unit> = suspendTryCatch {
        Result.Success(setBoolean(STATUS, value))
    }

    /**
     * Renaming these keys would orphan stored values, so getters would fall back to their
     * defaults.
     */
    private companion object {
        const val START_DATE = "filter_mutation_start_date"
        const val END_DATE = "filter_mutation_end_date"
        const val STATUS = "filter_mutation_status"
    }
}
