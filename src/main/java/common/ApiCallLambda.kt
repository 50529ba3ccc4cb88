package common

import app.payment.PersonalDocumentModel
import id.melsano.model.response.DocumentOcrResponse
import id.melsano.model.response.ProfileResponse
import kotlinx.coroutines.CoroutineScope
import o.UploadKtpOcrLambda
import o.UploadPersonalDocumentLambda

/**
 * The block that withContext runs for a personal-document request (written from its callers in
 * completingdatav3/personaldocument): it makes the call the request class holds.
 */
fun ApiCallLambda(call: UploadKtpOcrLambda): suspend CoroutineScope.() -> ApiResult<ApiResponse<DocumentOcrResponse>> = { call() }

fun ApiCallLambda(call: UploadPersonalDocumentLambda): suspend CoroutineScope.() -> ApiResult<ApiResponse<ProfileResponse>> = { call() }
