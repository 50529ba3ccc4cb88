/*
 * Sends email-change and verification-resend calls for the email registration feature. Each method
 * passes the authorization to RegisterEmailService, converts the Retrofit response with its own
 * mapper, and runs inside suspendTryCatch so callers get a Result instead of a thrown exception.
 * The two methods share no state and can be called in any order.
 */
package com.obnetix.sdk.main.feature.registeremail.data.source.remote

import com.obnetix.sdk.main.data.source.api.dto.BaseDTO
import com.obnetix.sdk.main.data.source.api.mapper.RetrofitResMapper
import com.obnetix.sdk.main.domain.entity.Result
import com.obnetix.sdk.main.domain.entity.suspendTryCatch
import com.obnetix.sdk.main.feature.registeremail.data.repository.remote.RegisterEmailRemoteData
import com.obnetix.sdk.main.feature.registeremail.data.source.remote.api.RegisterEmailService
import com.obnetix.sdk.main.feature.registeremail.data.source.remote.model.request.ChangeEmailRequest
import com.obnetix.sdk.main.feature.registeremail.data.source.remote.model.response.ChangeEmailResponse
import com.obnetix.sdk.main.feature.registeremail.domain.model.ChangeEmailModel

internal class RegisterEmailRemoteDataSource(
    private val service: RegisterEmailService,
    private val changeEmailResMapper: RetrofitResMapper<ChangeEmailResponse, ChangeEmailModel>,
    private val resendEmailMapper: RetrofitResMapper<BaseDTO<String>, String>
) : RegisterEmailRemoteData {
    override suspend fun changeEmail(authorization: String, emailAddress: String): Result<ChangeEmailModel> {
        return suspendTryCatch {
            // The request body holds only the new address, and the authorization goes to the
            // service separately.
            val request = ChangeEmailRequest(emailAddress)
            changeEmailResMapper.mapResponse(service.changeEmail(authorization, request))
        }
    }

    override suspend fun resendEmailVerification(authorization: String): Result<String> {
        return suspendTryCatch {
            // This call has no request body, and its mapper reduces the BaseDTO<String> response
            // to a plain String.
            resendEmailMapper.mapResponse(service.resendEmailVerification(authorization))
        }
    }
}
