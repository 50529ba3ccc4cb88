package o

import id.melsano.data.remote.RemoteDataSource

import common.BaseResponse

import common.ApiResult

/**
 * Callers get the response wrapped in an ApiResult from safeApiCall.
 */
suspend fun RemoteDataSource.notificationSetting(): ApiResult<BaseResponse<NotificationSettingResponse>> = safeApiCall {
    apiService.getNotificationSetting()
}
