/*
 * Loads and saves notification settings through the repository's API inside view-model coroutines,
 * publishing results to LiveData. A fetched model goes to notificationSettingLiveData, a save
 * outcome to messageLiveData, and errors from either call to the inherited errorLiveData.
 */
package id.melsano.ui.profile.settingnotification

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import o.LenderRepository
import o.BaseViewModel2
import o.NotificationSettingModel
import kotlinx.coroutines.launch

class SettingNotificationViewModel(val repository: LenderRepository) : BaseViewModel2() {
    val notificationSettingLiveData = MutableLiveData<NotificationSettingModel>()
    val messageLiveData = MutableLiveData<Boolean>()

    fun getNotificationSetting() {
        // Cancelled automatically when the view model is cleared.
        viewModelScope.launch {
            val request = repository.api.getNotificationSetting()
            request.handleResponse(onSuccess = { notificationSettingLiveData.postValue(it) }, onError = {
                errorLiveData.postValue(it)
            })
        }
    }

    fun setNotificationSetting(notificationSettingModel: NotificationSettingModel) {
        viewModelScope.launch {
            val sendEmail = repository.api.setNotificationSetting(notificationSettingModel)
            // Posts true only when the result equals "Success" exactly; any other value posts
            // false.
            sendEmail.handleResult(
                onSuccess = { messageLiveData.postValue(it == "Success") },
                onError = { errorLiveData.postValue(it) }
            )
        }
    }
}
