package o

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.GenderOption
import app.DropdownListState
import app.payment.PersonalProfile
import common.DropdownItem
import id.melsano.api.NewHopeApiService
import id.melsano.model.response.ProfileResponse
import id.melsano.core.utils.setData
import id.melsano.model.enum_.DropdownEnum
import kotlinx.coroutines.launch

/**
 * The completing-data (v3) personal profile's data (written from its callers: the loaders and the
 * submitter beside it, and the screen's observers in id/melsano/ui/completingdatav3/personalprofile):
 * the profile the backend holds, the drop-downs' options and the option picked in each, and the
 * outcome of the save.
 */
class PersonalProfileViewModel(val repository: Repository) : BaseViewModel2() {

    /** The data-completion calls of the NewHope API. */
    class Repository(val scope: ApiRequestScope) {
        val api: NewHopeApiService get() = scope.api!!
    }

    val personalProfile = MutableLiveData<PersonalProfile>()
    val profileMe = MutableLiveData<ProfileResponse>()
    val submitSuccess = MutableLiveData<Boolean>()
    val errorMessage = MutableLiveData<String>()
    val sameAddressChecked = MutableLiveData<Boolean>()
    /** The lender's KTP number, as the profile gave it. */
    private var ktpNumber = ""

    fun setKtpNumber(number: String) {
        ktpNumber = number
    }

    val religionList = MutableLiveData<DropdownListState>()
    val educationList = MutableLiveData<DropdownListState>()
    val occupationList = MutableLiveData<DropdownListState>()
    val workfieldList = MutableLiveData<DropdownListState>()
    val maritalStatusList = MutableLiveData<DropdownListState>()
    val religionData = ArrayList<DropdownItem>()
    val educationData = ArrayList<DropdownItem>()
    val occupationData = ArrayList<DropdownItem>()
    val workfieldData = ArrayList<DropdownItem>()
    val maritalStatusData = ArrayList<DropdownItem>()

    val selectedReligion = MutableLiveData<DropdownItem>()
    val selectedEducation = MutableLiveData<DropdownItem>()
    val selectedOccupation = MutableLiveData<DropdownItem>()
    val selectedWorkfield = MutableLiveData<DropdownItem>()
    val selectedMaritalStatus = MutableLiveData<DropdownItem>()
    val selectedGender = MutableLiveData<GenderOption>()

    fun selectReligion(id: Int) = select(religionData, id, selectedReligion)
    fun selectEducation(id: Int) = select(educationData, id, selectedEducation)
    fun selectOccupation(id: Int) = select(occupationData, id, selectedOccupation)
    fun selectWorkfield(id: Int) = select(workfieldData, id, selectedWorkfield)
    fun selectMaritalStatus(id: Int) = select(maritalStatusData, id, selectedMaritalStatus)

    /** An id that none of the options holds selects nothing. */
    private fun select(options: List<DropdownItem>, id: Int, selected: MutableLiveData<DropdownItem>) {
        options.find { it.id == id }?.let { selected.value = it }
    }

    fun loadPersonalProfile() = viewModelScope.launch { PersonalProfileLoader(this@PersonalProfileViewModel)() }

    /** The drop-downs' options, in the order the screen asks for them once the profile is there. */
    fun loadDropdowns() {
        viewModelScope.launch { PersonalProfileReligionLoader(this@PersonalProfileViewModel)() }
        viewModelScope.launch { loadDropdown(DropdownEnum.EDUCATION, educationData, educationList) }
        viewModelScope.launch { loadDropdown(DropdownEnum.OCCUPATION, occupationData, occupationList) }
        viewModelScope.launch { PersonalProfileWorkfieldLoader(this@PersonalProfileViewModel)() }
        viewModelScope.launch { loadDropdown(DropdownEnum.MARITAL, maritalStatusData, maritalStatusList) }
    }

    fun submit(profile: PersonalProfile) = viewModelScope.launch { PersonalProfileSubmitter(this@PersonalProfileViewModel, profile)() }

    /** A list's options: kept in data and shown (an empty list shows nothing; a failed load disables the field). */
    suspend fun loadDropdown(list: DropdownEnum, data: ArrayList<DropdownItem>, state: MutableLiveData<DropdownListState>) {
        isLoading.value = true
        handleResult(repository.api.getListDropdown(list.value), { response ->
            state.value = if (response.isNotEmpty()) {
                data.setData(response)
                DropdownListState.Success(response)
            } else {
                DropdownListState.Empty()
            }
        }, { error ->
            state.value = DropdownListState.Failure
            this.error.value = error
        })
    }
}
