/*
 * Builds an AlertDialog with a year NumberPicker and a month NumberPicker, hiding the month picker
 * when yearOnly is set. If minDate parses, both pickers are bounded by the years and months read
 * from minDate and maxDate, and MonthRangeListener is attached to the year picker. Otherwise the
 * pickers run from yearRange years back up to the current year and month, with YearChangeListener
 * attached. The four bound fields are written in onCreateDialog before updateMonthPicker reads
 * them. Confirm goes to DateSelectListener with both pickers, and cancel goes to
 * DialogButtonListener.
 */
package o

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.NumberPicker
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.newrelic.agent.android.instrumentation.Instrumented
import id.melsano.R
import id.melsano.core.utils.DialogButtonListener
import id.melsano.core.utils.safeSubstring
import java.util.Calendar

/** Dialog for picking a month and a year, or only a year.
 */
@Instrumented
class MonthYearPickerDialog(
    private val minDate: String? = null,
    private val maxDate: String? = null,
    val yearOnly: Boolean = false,
    private val yearRange: Int = 1
) : DialogFragment() {

    companion object {
        const val UNSET = 0
    }

    /**
     * These stay UNSET (0) when minDate is null or its parsing throws.
     */
    private var minYear = UNSET
    private var maxYear = UNSET
    private var minMonth = UNSET
    private var maxMonth = UNSET


    var dateSetListener: DatePickerDialog.OnDateSetListener? = null

    /**
     * Picks month bounds for the given year. With minMonth 3 and maxMonth 8 across several years,
     * the first year allows 3..12, the last year 1..8, and years between them 1..12. When minYear
     * equals maxYear, the range is 3..8.
     */
    fun updateMonthPicker(year: Int, monthPicker: NumberPicker) {
        when {
            minYear == maxYear -> {
                monthPicker.minValue = minMonth
                monthPicker.maxValue = maxMonth
                // Reads the two characters at indices 5 and 6 of minDate, or UNSET (0) when
                // minDate is null.
                monthPicker.value = minDate?.substring(5, 7)?.toInt() ?: UNSET
            }

            year == minYear -> {
                monthPicker.minValue = minMonth
                monthPicker.maxValue = 12
                monthPicker.value = minDate?.substring(5, 7)?.toInt() ?: UNSET
            }

            year == maxYear -> {
                monthPicker.minValue = 1
                monthPicker.maxValue = maxMonth
                // In the last allowed year the selection starts at 1 rather than at minDate's
                // month.
                monthPicker.value = 1
            }

            else -> {
                monthPicker.minValue = 1
                monthPicker.maxValue = 12
                monthPicker.value = minDate?.substring(5, 7)?.toInt() ?: UNSET
            }
        }
    }

    private fun initPickers(
        calendar: Calendar,
        yearPicker: NumberPicker,
        monthPicker: NumberPicker
    ) {
        // Calendar.MONTH is zero-based, so adding 1 gives 1..12. This caps the month picker at the
        // current month.
        val monthValue = calendar.get(Calendar.MONTH) + 1
        monthPicker.apply {
            minValue = 1
            maxValue = monthValue
            value = monthValue
        }
        val yearValue = calendar.get(Calendar.YEAR)
        yearPicker.apply {
            // With current year Y and yearRange 1, the year picker allows Y-1..Y and starts on Y.
            minValue = yearValue - yearRange
            maxValue = yearValue
            value = yearValue
            setOnValueChangedListener(
                YearChangeListener(
                    monthPicker,
                    thisYear = yearValue,
                    thisMonth = monthValue
                )
            )
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return requireActivity().let {
            val builder = AlertDialog.Builder(it)
            val inflater = requireActivity().layoutInflater
            val initDateTime = Calendar.getInstance()

            val dialogView = inflater.inflate(2131558819, null)
            val monthPicker = dialogView.findViewById<NumberPicker>(R.id.picker_month)
            val yearPicker = dialogView.findViewById<NumberPicker>(R.id.picker_year)

            // hide month picker when only the year is picked
            monthPicker.visibility = if (!yearOnly) View.VISIBLE else View.GONE

            // get extreme points minDate and maxDate
            val isInialized = try {
                // Yields true only when minDate is non-null and every conversion succeeds. Any
                // exception, such as toInt failing, makes it false and leads to initPickers.
                minDate?.let {
                    minYear = minDate.safeSubstring(4)!!.toInt()
                    // Without maxDate, the upper bound is the current year.
                    maxYear =
                        maxDate?.safeSubstring(4)?.toInt() ?: initDateTime.get(Calendar.YEAR)
                    minMonth = minDate.substring(5, 7).toInt()
                    // Without maxDate, the upper month is the current month, with the +1 because
                    // Calendar.MONTH is zero-based.
                    maxMonth = maxDate?.substring(5, 7)?.toInt() ?: (initDateTime.get(Calendar.MONTH) + 1)
                    true
                } == true
            } catch (e: Exception) {
                false
            }
            if (isInialized) {
                // Runs after the fields are set, because updateMonthPicker reads them. The dialog
                // opens on minYear.
                updateMonthPicker(minYear, monthPicker)
                yearPicker.apply {
                    minValue = minYear
                    maxValue = maxYear
                    value = minYear
                    setOnValueChangedListener(MonthRangeListener(this@MonthYearPickerDialog, monthPicker))
                }
            } else {
                initPickers(initDateTime, yearPicker, monthPicker)
            }

            builder.setView(dialogView)
                .setPositiveButton(
                    2132019884,
                    DateSelectListener (
                        this@MonthYearPickerDialog,
                        yearPicker,
                        monthPicker
                    )
                )
                .setNegativeButton(
                    com.obnetix.sdk.main.R.string.cancel,
                    DialogButtonListener(this, 1)
                )
            builder.create()
        }
    }
}
