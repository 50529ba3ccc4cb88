package com.obnetix.sdk.main.feature.pinscreen.domain.usecase.entity.usecase

import com.obnetix.sdk.main.domain.entity.Result
import com.obnetix.sdk.main.feature.pinscreen.domain.dto.VerifyPinResponse

import kotlin.Unit

/**
 * Each method takes a continuation and returns Object, following the Kotlin suspend convention
 * the outcome arrives as a Result.
 */
interface PinUseCase {
    suspend fun createBankingPin(pin: String, confirmPin: String): Result<Unit>

    suspend fun updateBankingPin(oldPin: String, newPin: String): Result<Unit>

    suspend fun verifyBankingPin(pin: String): Result<VerifyPinResponse>

    suspend fun verifyPassword(password: String): Result<Boolean>
}
