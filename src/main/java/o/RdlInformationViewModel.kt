/*
 * Exposes the given NewHopeRepository and a MutableLiveData, with no value set yet, for lists of
 * RdlInformationResponse.
 */
package o

import androidx.lifecycle.MutableLiveData
import app.NewHopeRepository
import id.melsano.model.response.RdlInformationResponse

public class RdlInformationViewModel(newHopeRepository: NewHopeRepository) : BaseViewModel2() {
    public val repository: NewHopeRepository = newHopeRepository

    public val liveData: MutableLiveData<List<RdlInformationResponse>> = MutableLiveData()
}
