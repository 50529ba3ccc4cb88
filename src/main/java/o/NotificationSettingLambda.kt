/*
 * Suspending extension on RemoteDataSource that fetches the notification settings by passing the
 * service call to safeApiCall, which yields an ApiResult.
 */
package o

import common.ApiResponse

import id.melsano.data.remote.RemoteDataSource

import common.BaseResponse

import common.ApiResult

suspend fun RemoteDataSource.notificationSetting(): ApiResult<ApiResponse<NotificationSettingResponse>> = safeApiCall {
    apiService.getNotificationSetting()
}
