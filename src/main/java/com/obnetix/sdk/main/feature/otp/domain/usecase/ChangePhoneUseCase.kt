/*
 * Use-case contract for changing the phone number; both methods wrap their answer in Result.
 */
package com.obnetix.sdk.main.feature.otp.domain.usecase

import com.obnetix.sdk.main.domain.entity.Result
import com.obnetix.sdk.main.feature.otp.domain.model.request.ChangePhoneReq


interface ChangePhoneUseCase {
    suspend fun checkPhoneNumber(changePhoneReq: ChangePhoneReq): Result<String>

    suspend fun getPhoneNumber(): Result<String>
}
