/*
 * A view model holding live data for four profile sections: personal document, personal profile,
 * bank info and investment background. It also carries the repository that
 * PersonalDocumentCollector fetches through, and a preference manager.
 */
package o

import androidx.lifecycle.MutableLiveData
import id.melsano.core.utils.preference.PreferenceManager
import app.NewHopeRepository
import app.payment.BankInfoModel
import app.payment.InvestmentBackgroundModel
import app.payment.PersonalDocumentModel
import app.payment.PersonalProfile

public class ProfileSectionsViewModel(
    val newHopeRepository: NewHopeRepository,
    val preferenceManager: PreferenceManager
) : BaseViewModel2() {
    /**
     * Set by PersonalDocumentCollector when the fetch succeeds.
     */
    public val personalDocument: MutableLiveData<PersonalDocumentModel> = MutableLiveData()
    /**
     * This and the next two holders start with no value until something assigns one.
     */
    public val personalProfile: MutableLiveData<PersonalProfile> = MutableLiveData()
    public val bankInfo: MutableLiveData<BankInfoModel> = MutableLiveData()
    public val investmentBackground: MutableLiveData<InvestmentBackgroundModel> = MutableLiveData()
}
