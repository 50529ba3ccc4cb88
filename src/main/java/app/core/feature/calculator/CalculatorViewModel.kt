package app.core.feature.calculator

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** Holds the calculator's total (principal plus return), worked out on the screen. */
class CalculatorViewModel : ViewModel() {
    val result = MutableLiveData<Int>()
}
