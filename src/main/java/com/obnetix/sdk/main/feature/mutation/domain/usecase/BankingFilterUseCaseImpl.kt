/*
 * Manages a date filter kept in a repository as start millis, end millis and an on/off status
 * flag. Setting a range saves both dates and then turns the flag on, and resetting turns it off.
 * Reading returns the saved dates only while the flag is on, and otherwise asks FilterUseCase for
 * a default pair.
 */
package com.obnetix.sdk.main.feature.mutation.domain.usecase

import com.obnetix.sdk.main.domain.entity.Result
import com.obnetix.sdk.main.domain.entity.getData
import com.obnetix.sdk.main.domain.entity.suspendTryCatch
import com.obnetix.sdk.main.feature.mutation.domain.usecase.entity.usecase.BankingFilterUseCase
import com.obnetix.sdk.main.feature.mutation.domain.usecase.entity.usecase.FilterUseCase
import com.obnetix.sdk.main.feature.mutation.domain.usecase.repository.BankingFilterRepository

internal class BankingFilterUseCaseImpl(
    private val filterUseCase: FilterUseCase,
    private val repository: BankingFilterRepository
) : BankingFilterUseCase {

    override suspend fun filterSet(): Result<Boolean> {
        return repository.getStatus()
    }

    /**
     * Stored dates are kept but ignored while the flag is off.
     */
    override suspend fun resetFilter(): Result<Unit> {
        repository.setStatus(false)
        return Result.Success(Unit)
    }

    // Uses the stored range when a filter is set, otherwise the default range.
    override suspend fun getDateRange(): Result<Pair<Long, Long>> = suspendTryCatch {
        if (repository.getStatus().getData()) {
            val start = repository.getStartDate().getData()
            val end = repository.getEndDate().getData()

            Result.Success(Pair(start, end))
        } else {
            Result.Success(filterUseCase.generateDefaultStartEndMillis().getData())
        }
    }

    override suspend fun setFilterDateRange(startMillis: Long, endMillis: Long): Result<Unit> =
        suspendTryCatch {
            // Dates are written before the status flag, which getDateRange checks before it reads
            // them.
            repository.setStartDate(startMillis).getData()
            repository.setEndDate(endMillis).getData()
            repository.setStatus(true).getData()

            Result.Success(Unit)
        }
}
