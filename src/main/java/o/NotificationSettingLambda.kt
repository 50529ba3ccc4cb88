package o

import common.BaseResponse

import common.ApiResult

/**
 * Callers get the response wrapped in an ApiResult from safeApiCall.
 */
suspend fun ApiRequestScope.notificationSetting(): ApiResult<BaseResponse<NotificationSettingResponse>> = safeApiCall {
    apiService.getNotificationSetting()
}
