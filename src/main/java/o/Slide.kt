/*
 * Lets the user pick a start and end date, then opens MutationListActivity with both dates passed
 * as "from_date" and "to_date" text extras. Each date field opens a picker that blocks future
 * days. The start picker reaches back 90 days, and the end picker starts at the chosen start date.
 * Picked dates are kept both as midnight Date values for range checks and as unpadded
 * day-month-year strings for the extras, while text changes in both fields decide whether the
 * filter button is enabled.
 */
package o

import androidx.viewbinding.ViewBinding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.jakewharton.rxbinding3.widget.textChanges
import id.melsano.core.utils.getMonthName
import id.melsano.core.utils.showDatePicker
import o.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.Calendar
import java.util.Date

class Slide : BaseFragment() {

    /**
     * Holds the current moment until a start date is picked, so an end picker opened before that
     * has the current moment as its lower bound.
     */
    var fromDate: Date = Calendar.getInstance().time
    var fromDateText = ""
    var toDateText = ""
    /**
     * Null until an end date is picked, and reset to null when a later start date clears it.
     */
    private var toDate: Date? = null

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return HistoryMutationBinding.inflate(inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar(
            toolbar = (binding as HistoryMutationBinding).appBar.toolbar,
            tvTitle = (binding as HistoryMutationBinding).appBar.title,
            title = getString(R.string.home_mutation_title2),
            null,
        )

        // Computed once when the view is created, so the 90-day lower bound stays fixed for this
        // view.
        val day3MonthBefore = Calendar.getInstance()
        day3MonthBefore.add(Calendar.DAY_OF_MONTH, -90)
        (binding as HistoryMutationBinding).edtFromDate.setOnClick {
            // Time parts are zeroed below so that before() compares whole days, and picking the
            // same day for both dates keeps the end date.
            requireActivity().showDatePicker(
                onDateSetListener = { year, month, dayOfMonth ->
                    val fromCalendar = Calendar.getInstance()
                    fromCalendar.set(year, month, dayOfMonth, 0, 0, 0)
                    fromCalendar.set(Calendar.MILLISECOND, 0)
                    fromDate = fromCalendar.time
                    fromDateText = "${dayOfMonth}-${(month+1)}-${year}"
                    if (toDate?.before(fromDate) == true) {
                        // An end date earlier than the new start is dropped, and clearing its text
                        // also makes the combined check below disable the filter button.
                        toDate = null
                        toDateText = ""
                        (binding as HistoryMutationBinding).edtToDate.setText("")
                    }
                    (binding as HistoryMutationBinding).edtFromDate.setText("$dayOfMonth ${month.getMonthName()} $year")
                    (binding as HistoryMutationBinding).edtToDate.isEnabled = true
                },
                disableFutureDates = true,
                minDate = day3MonthBefore.time
            )
        }

        (binding as HistoryMutationBinding).edtToDate.setOnClick {
            // The lower bound is fromDate as read at click time, so it follows the latest start
            // date.
            requireActivity().showDatePicker(
                onDateSetListener = { year, month, dayOfMonth ->
                    val toCalendar = Calendar.getInstance()
                    toCalendar.set(year, month, dayOfMonth, 0, 0, 0)
                    toCalendar.set(Calendar.MILLISECOND, 0)
                    toDate = toCalendar.time
                    toDateText = "${dayOfMonth}-${(month+1)}-${year}"
                    (binding as HistoryMutationBinding).edtToDate.setText("$dayOfMonth ${month.getMonthName()} $year")
                    (binding as HistoryMutationBinding).btnSetFilter.isEnabled = true
                },
                disableFutureDates = true,
                minDate = fromDate
            )
        }

        (binding as HistoryMutationBinding).btnSetFilter.setOnClick {
            val context: Context = requireActivity()
            // Only the text forms are sent, and the Date fields stay in this fragment.
            val bundle = bundleOf(
                "from_date" to fromDateText,
                "to_date" to toDateText
            )
            val intent = Intent(context, MutationListActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }

        // textChanges emits the field's current text on subscription, so the button state is set
        // as soon as this chain is subscribed.
        val dateValidationObservable1 = (binding as HistoryMutationBinding).edtFromDate
            .textChanges()
            .map { it.toString().trim().isNotEmpty() }

        val dateValidationObservable2 = (binding as HistoryMutationBinding).edtToDate
            .textChanges()
            .map { it.toString().trim().isNotEmpty() }

        // The filter button is enabled only when both date fields are filled in
        val combineLatest = Observable.combineLatest(
            dateValidationObservable1,
            dateValidationObservable2,
            { dateField1: Boolean, dateField2: Boolean ->
                dateField1 && dateField2
            })

        // Observed on the main thread because the result writes to a view.
        addDisposable(combineLatest.observeOn(AndroidSchedulers.mainThread()).subscribe {
            (binding as HistoryMutationBinding).btnSetFilter.isEnabled = it
        })
    }

}
