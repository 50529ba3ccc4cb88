package o

class SetNotificationSettingCall(private val remoteDataSource: ApiRequestScope, private val notificationSettingModel: NotificationSettingModel)
{
    /**
     * The settings model is fixed at construction, so every invoke resends it.
     */
    suspend operator fun invoke() = remoteDataSource.execute(SetNotificationSettingCall@ { remoteDataSource.api!!.setNotificationSetting(notificationSettingModel) })
}
