package com.obnetix.sdk.main.feature.mutation.domain.usecase.entity.usecase

import com.obnetix.sdk.main.domain.entity.Result

/** Works out the default mutation date range (start and end in epoch millis). */
interface FilterUseCase {
    suspend fun generateDefaultStartEndMillis(): Result<Pair<Long, Long>>
}
