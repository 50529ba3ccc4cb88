/*
 * Keeps a NewHopeRepository reference and a MutableLiveData through which a
 * CalculateSimulationResponse can be published to observers.
 */
package o

import androidx.lifecycle.MutableLiveData
import app.NewHopeRepository
import id.melsano.model.response.CalculateSimulationResponse

class SimulationViewModel(@JvmField val newHopeRepository: NewHopeRepository) :
    BaseViewModel2() {
    @JvmField
    val result = MutableLiveData<CalculateSimulationResponse>()
}
