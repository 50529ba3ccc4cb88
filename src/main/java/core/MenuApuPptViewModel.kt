package core

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.payment.InvestmentBackgroundModel
import app.payment.PersonalDocumentModel
import app.payment.PersonalProfile
import id.melsano.core.base.BaseViewModel
import id.melsano.ui.apuppt.AllCompleteLiveDataMapper
import id.melsano.ui.apuppt.InvestmentBackgroundLoader
import id.melsano.ui.apuppt.PersonalDocumentLoader
import id.melsano.ui.apuppt.PersonalProfileLoader
import kotlinx.coroutines.launch
import o.HopeRepository

/**
 * The APU-PPT (anti-money-laundering) data check's menu (written from the loaders and observers in
 * id/melsano/ui/apuppt): the lender's personal profile, personal document and investment background
 * as the backend holds them, and whether the profile and the background are complete.
 */
class MenuApuPptViewModel(val repository: HopeRepository) : BaseViewModel() {

    val personalProfile = MutableLiveData<PersonalProfile>()
    val personalDocument = MutableLiveData<PersonalDocumentModel>()
    val investmentBackground = MutableLiveData<InvestmentBackgroundModel>()
    /** Whether the personal profile loaded is complete (set by the menu's profile observer). */
    val isPersonalProfileComplete = MutableLiveData<Boolean>()
    /** Whether the investment background loaded is complete (set by the menu's background observer). */
    val investmentBackgroundComplete = MutableLiveData<Boolean>()
    val isInvestmentBackgroundComplete: LiveData<Boolean> = investmentBackgroundComplete
    /** Both sections complete: the menu's submit follows it. */
    val isAllComplete: LiveData<Boolean> = isPersonalProfileComplete.switchMap(AllCompleteLiveDataMapper(this))

    /** Loads the three sections, the personal profile first. */
    fun load() {
        viewModelScope.launch {
            PersonalProfileLoader(this@MenuApuPptViewModel).load()
            PersonalDocumentLoader(this@MenuApuPptViewModel).load()
            InvestmentBackgroundLoader(this@MenuApuPptViewModel).load()
        }
    }
}
