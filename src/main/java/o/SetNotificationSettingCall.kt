/*
 * Wraps a setNotificationSetting API call in safeApiCall, passing the model fixed at construction.
 */
package o

import id.melsano.data.remote.RemoteDataSource

class SetNotificationSettingCall(private val remoteDataSource: RemoteDataSource, private val notificationSettingModel: NotificationSettingModel)
{
    /**
     * Returns whatever safeApiCall returns; every invoke sends the same model.
     */
    suspend operator fun invoke() = remoteDataSource.safeApiCall(SetNotificationSettingCall@ { remoteDataSource.apiService.setNotificationSetting(notificationSettingModel) })
}
