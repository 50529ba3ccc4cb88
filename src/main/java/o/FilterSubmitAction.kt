/*
 * Acts as a no-argument callback that reads the history filter form and sets one enabled flag on
 * the fragment's view model. The checkbox picks the mode, and only that mode's flag is written;
 * the other flag keeps its value.
 */
package o

import id.melsano.core.utils.textToString

class FilterSubmitAction(
    private val binding: FragmentHistoryFilterBinding,
    private val fragment: FilterFragment
) : () -> Unit {
    override fun invoke() {
        applyFilter()
    }

    private fun applyFilter() {
        val isDateRange = binding.checkBox.isChecked
        val viewModel = fragment.viewModel

        if (isDateRange) {
            // Set date range filter
            val textFromDate = binding.edtFromDate.edtDate.textToString()
            val textToDate = binding.edtToDate.edtDate.textToString()
            // Both ends must be filled, so one empty date disables the range.
            val isEnabled = textFromDate.isNotEmpty() && textToDate.isNotEmpty()
            viewModel.dateRangeEnabled.value = isEnabled
        } else {
            // Set month and year filter
            val textDate = binding.edtMonth.edtDate.textToString()
            val isEnabled = textDate.isNotEmpty()
            viewModel.monthYearEnabled.value = isEnabled
        }
    }
}
