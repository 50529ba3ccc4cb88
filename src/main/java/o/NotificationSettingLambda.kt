package o

/**
 * Callers get the response wrapped in an ApiResult from safeApiCall.
 */
suspend fun RemoteDataSource.notificationSetting(): ApiResult<BaseResponse<NotificationSettingResponse>> = safeApiCall {
    apiService.getNotificationSetting()
}
