/*
 * Holds the repository that loadCoroutine reads, plus LiveData for the ownership list state and
 * one ownership item.
 */
package o

import id.melsano.core.base.BaseViewModel

import androidx.lifecycle.MutableLiveData

class PersonalInformationViewModel constructor(val openingAccountBeRepository: BeRepository) :
    BaseViewModel() {
    val ownershipsState = MutableLiveData<UiState<List<MasterDataItem>>>()
    val selectedOwnership = MutableLiveData<MasterDataItem>()
}
