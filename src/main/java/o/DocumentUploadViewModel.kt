/*
 * Holds the repository and observable holders for the document, investment background, security
 * info flag, personal profile and loading state. Nothing here writes to them, so their values come
 * from callers or subclasses.
 */
package o

import androidx.lifecycle.MutableLiveData
import app.NewHopeRepository
import app.payment.InvestmentBackgroundModel
import app.payment.PersonalDocumentModel
import app.payment.PersonalProfile

class DocumentUploadViewModel(
    @JvmField val repository: NewHopeRepository
) : BaseViewModel2() {
    @JvmField
    val documentLiveData = MutableLiveData<PersonalDocumentModel>()
    @JvmField
    val investmentBackgroundLiveData = MutableLiveData<InvestmentBackgroundModel>()
    @JvmField
    val securityInfoLiveData = MutableLiveData<Boolean>()
    @JvmField
    val personalProfileLiveData = MutableLiveData<PersonalProfile>()
    @JvmField
    val loadingLiveData = MutableLiveData<Boolean>()
}
