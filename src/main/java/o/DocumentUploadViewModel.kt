package o

import androidx.lifecycle.c0
import app.payment.InvestmentBackgroundModel
import app.payment.PersonalDocumentModel
import app.payment.PersonalProfile

class DocumentUploadViewModel(
    @JvmField val repository: NewHopeRepository
) : BaseViewModel2() {
    @JvmField
    val documentLiveData = c0<PersonalDocumentModel>()
    @JvmField
    val investmentBackgroundLiveData = c0<InvestmentBackgroundModel>()
    @JvmField
    val securityInfoLiveData = c0<Boolean>()
    @JvmField
    val personalProfileLiveData = c0<PersonalProfile>()
    @JvmField
    val loadingLiveData = c0<Boolean>()
}
