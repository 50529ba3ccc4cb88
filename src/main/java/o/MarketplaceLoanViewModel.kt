package o

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData
import id.melsano.core.utils.preference.PreferenceManager
import id.melsano.model.response.CalculateSimulationResponse
import id.melsano.model.response.MarketplaceLoanModel

/**
 * ViewModel for managing and filtering loan data.
 */
@StabilityInferred(parameters = 0)
class MarketplaceLoanViewModel(
    val newHopeRepository: NewHopeRepository,
    val preferenceManager: PreferenceManager
) : BaseViewModel2() {

    var loanDetail: MarketplaceLoanModel? = null

    val loanData =
        MutableLiveData<ArrayList<MarketplaceLoanModel>?>()

    val simulationData =
        MutableLiveData<ArrayList<CalculateSimulationResponse>?>()

    val isLoading = MutableLiveData<Boolean?>()

    val isSuccess = MutableLiveData<Boolean?>()

    val totalCount = MutableLiveData<Int?>()

    val errorMessage = MutableLiveData<String?>()

    val isReady = MutableLiveData<Boolean?>()

    /**
     * Moves the item at [fromPosition] to the end of the list and updates its checked state.
     * The item will be marked as unchecked after being moved to the end.
     *
     * @param fromPosition The position of the item to move.
     */
    fun moveToEnd(fromPosition: Int) {
        // With no list loaded nothing moves. fromPosition must be a valid index, or the lookup
        // throws IndexOutOfBoundsException. The same list instance is assigned back, so observers
        // are notified with that object.
        val currentList = loanData.value ?: return

        // Get the item to move and mark it as unchecked
        val item = currentList[fromPosition].apply { isChecked = false }

        // Remove the item from its current position
        currentList.removeAt(fromPosition)

        // Add the item to the end of the list
        currentList.add(item)

        // Update the LiveData with the modified list
        loanData.value = currentList
    }

    /**
     * index counts only checked loans, in list order. For example, with checked items at positions
     * 1 and 4, index 1 returns the one at 4. No data or an out-of-range index gives null.
     */
    fun getCheckedLoanAt(index: Int): MarketplaceLoanModel? {
        val checkedLoans = loanData.value?.filter { it.isChecked }
        return checkedLoans?.getOrNull(index)
    }

}
