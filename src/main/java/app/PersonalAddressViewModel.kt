package app

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.payment.PersonalProfile
import id.melsano.api.NewHopeApiService
import id.melsano.core.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The APU-PPT address form's data (written from its handlers in id/melsano/ui/apuppt/address): the
 * personal profile the backend holds, whose KTP and domicile addresses the form edits, the
 * same-as-KTP flag, the domicile address's counter and the outcome of the save.
 */
class PersonalAddressViewModel(val api: NewHopeApiService) : BaseViewModel() {

    val personalProfile = MutableLiveData<PersonalProfile>()
    /** Whether the domicile is the KTP address (the form's check box). */
    val isSameAddress = MutableLiveData<Boolean>()
    /** Whether the domicile address is within 20 characters of its limit, with its length. */
    val counterState = MutableLiveData<Pair<Boolean, Int>>()
    val saveSuccess = MutableLiveData<Boolean>()

    fun loadPersonalProfile() = viewModelScope.launch {
        isLoading.value = true
        val result = withContext(Dispatchers.IO) { api.getPersonalProfile() }
        handleResult(result, { personalProfile.value = it }, { error.value = it })
    }

    /** Sends the loaded profile with the addresses typed in; a checked box copies the KTP address to the domicile. */
    fun saveAddress(ktpAddress: String, ktpArea: String, ktpPostalCode: String, sameAddress: Boolean,
                    domicileAddress: String, domicileArea: String, domicilePostalCode: String) = viewModelScope.launch {
        val profile = personalProfile.value ?: return@launch
        profile.identityAddress = ktpAddress
        profile.identityArea = ktpArea
        profile.identityPostalCode = ktpPostalCode
        profile.sameWithIdentity = sameAddress
        profile.domicileAddress = if (sameAddress) ktpAddress else domicileAddress
        profile.domicileArea = if (sameAddress) ktpArea else domicileArea
        profile.domicilePostalCode = if (sameAddress) ktpPostalCode else domicilePostalCode
        isLoading.value = true
        val result = withContext(Dispatchers.IO) { api.submitPersonalProfile(profile) }
        handleResult(result, { saveSuccess.value = true }, { error.value = it })
    }
}
