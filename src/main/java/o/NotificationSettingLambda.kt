package o

import common.ApiResponse

import common.BaseResponse

import common.ApiResult

/**
 * Callers get the response wrapped in an ApiResult from safeApiCall.
 */
suspend fun ApiRequestScope.notificationSetting(): ApiResult<ApiResponse<NotificationSettingResponse>> = execute {
    api!!.getNotificationSetting()
}
