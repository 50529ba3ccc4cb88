package common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import id.melsano.core.base.BaseViewModel
import id.melsano.model.response.RdlBcaFinancialInformation
import id.melsano.model.response.RdlBcaOccupationInformation
import id.melsano.model.response.RdlBcaPersonalInformation
import id.melsano.ui.rdlbca.FinanceSwitchMapper
import id.melsano.ui.rdlbca.FinancialInformationLoader
import id.melsano.ui.rdlbca.OccupationInformationLoader
import id.melsano.ui.rdlbca.PersonalInformationLoader
import kotlinx.coroutines.launch
import o.ApiRequestScope

/**
 * The BCA RDL registration's section menu (written from o.SectionMenuBcaActivity and its loaders
 * and observers): the three sections as the server keeps them, and whether each is complete.
 */
class SectionMenuBcaViewModel(val scope: ApiRequestScope) : BaseViewModel() {
    val personalInformationState = MutableLiveData<RdlBcaPersonalInformation>()
    val occupationInformation = MutableLiveData<RdlBcaOccupationInformation>()
    val financialInformation = MutableLiveData<RdlBcaFinancialInformation>()

    val personalInfoComplete = MutableLiveData<Boolean>()
    val occupationInfoComplete = MutableLiveData<Boolean>()
    val financialInfoComplete = MutableLiveData<Boolean>()

    /** The names the completion mappings read two of the flags by. */
    val financeInformationSource: LiveData<Boolean> get() = financialInfoComplete
    val personalInformationSource: LiveData<Boolean> get() = personalInfoComplete

    /** True once all three sections are complete (the three flags are and-ed in any order). */
    val allComplete: LiveData<Boolean> = occupationInfoComplete.switchMap(FinanceSwitchMapper(this))

    fun getPersonalInformation() {
        viewModelScope.launch { PersonalInformationLoader(this@SectionMenuBcaViewModel).load() }
    }

    fun getOccupationInformation() {
        viewModelScope.launch { OccupationInformationLoader(this@SectionMenuBcaViewModel).load() }
    }

    fun getFinancialInformation() {
        viewModelScope.launch { FinancialInformationLoader(this@SectionMenuBcaViewModel).load() }
    }
}
