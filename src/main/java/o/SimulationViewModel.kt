package o

import androidx.lifecycle.c0
import id.melsano.model.response.CalculateSimulationResponse

class SimulationViewModel(@JvmField val newHopeRepository: NewHopeRepository) :
    BaseViewModel2() {
    @JvmField
    val result = c0<CalculateSimulationResponse>()
}
