package id.melsano.ui.completingdata.identitywna

import androidx.lifecycle.MutableLiveData
import app.network.UpdateProfileRequest
import id.melsano.api.ApiService
import id.melsano.core.base.BaseViewModel
import o.safeApiCall

/** A foreign lender's identity section (written from IdentityWNAActivity): sends the passport, tax ID and DGT 1; a saved one answers true. */
class IdentityWNAViewModel(private val api: ApiService) : BaseViewModel() {
    val updateResult = MutableLiveData<Boolean>()

    suspend fun updateProfile(request: UpdateProfileRequest) {
        isLoading.postValue(true)
        handleResult(safeApiCall { api.updateProfile(request) }, { updateResult.postValue(true) }, { error.postValue(it) })
    }
}

/** Saving needs the ID number and its expiry, the tax ID when the lender has one, and the DGT 1's number and expiry when it has one. */
class IdentityWNAFieldChecker(private val activity: IdentityWNAActivity) : io.reactivex.functions.Function5<String, String, String, String, String, Boolean> {
    override fun apply(ktp: String, ktpExpiry: String, npwp: String, dgt1: String, dgt1Expiry: String): Boolean =
        ktp.isNotEmpty() && ktpExpiry.isNotEmpty() && (!activity.rb_npwp_yes.isChecked || npwp.isNotEmpty()) &&
            (!activity.rb_dgt1_yes.isChecked || (dgt1.isNotEmpty() && dgt1Expiry.isNotEmpty()))
}
