/*
 * Shows a bottom sheet where the user filters either by one month or by a from/to date range, and
 * reports the three field texts to Listener when the set-filter button is pressed. The init block
 * inflates and binds the layout, seeds the fields from the constructor arguments, and wires the
 * pickers and mode radios. setMonthMode enables one mode's fields and empties the other's.
 * fromDate and toDate hold the picked range so each date picker can bound the other. LiveData
 * observers registered last drive the mode and field backgrounds.
 */
package o

import app.ContainerLayout

import android.content.Context
import android.text.format.DateFormat
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetDialog
import id.melsano.R
import id.melsano.core.utils.getDrawableCompat
import id.melsano.core.utils.showDatePicker
import id.melsano.core.utils.showMonthPicker
import java.util.Calendar
import java.util.Date

/**
 * A custom BottomSheetDialog to provide a filtering interface for dates and months.
 *
 * @param context The context in which the dialog is created.
 * @param dateMonthFilter The initial month filter; when not empty the dialog opens in month mode.
 * @param dateFromFilter The initial start date text.
 * @param dateToFilter The initial end date text.
 * @param callback Callback to handle filter changes and notify the result.
 */
class DateFilterDialog(
    context: Context,
    dateMonthFilter: String,
    dateFromFilter: String,
    dateToFilter: String,
    val insets: FragmentManager?,
    callback: Listener
) : BottomSheetDialog(context) {

    /**
     * Kept as a property so the set-filter click handler can reach it.
     */
    val callback: Listener = callback
    val liveData = DateFilterViewModel()
    val views: DateFilterBinding

    /**
     * Last picked start date, used as the end picker's lower bound; null until picked and after
     * every mode switch.
     */
    var fromDate: Date? = null
    /**
     * Last picked end date, used as the start picker's upper bound; null until picked, after a
     * mode switch, or when a later start invalidates it.
     */
    var toDate: Date? = null

    /**
     * Set true in init and back to false after each picker is requested.
     */
    var pickerShowing = false

    init {
        // Inflate the custom layout
        val contentView = layoutInflater.inflate(R.layout.dialog_date_filter, null, false)

        // Looks up a child view and fails with its resource name when it is missing
        fun <T : View> requireView(id: Int): T =
            ViewFinder.findChildViewById(id, contentView) as T?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + contentView.resources.getResourceName(id)
                )

        val viewBorder = requireView<View>(R.id.border_top)
        val btnSetFilter = requireView<Button>(R.id.btn_set_filter)
        val fromDateEdit = requireView<EditText>(R.id.edt_from_date)
        val monthEdit = requireView<EditText>(R.id.edt_month)
        val toDateEdit = requireView<EditText>(R.id.edt_to_date)
        val fullDateSwitch = requireView<RadioButton>(R.id.switch_fulldate)
        val monthSwitch = requireView<RadioButton>(R.id.switch_month)
        val textFilter = requireView<TextView>(R.id.text_filter)
        val textInfo = requireView<TextView>(R.id.text_info)
        val textReset = requireView<TextView>(R.id.text_reset)
        val textSelectMonth = requireView<TextView>(R.id.text_select_month)
        val textTransactionPeriod = requireView<TextView>(R.id.text_transaction_period)
        val textUntil = requireView<TextView>(R.id.text_until)
        // The inflated root must be a ContainerLayout, or this cast throws ClassCastException.
        views = DateFilterBinding(
            contentView as ContainerLayout,
            fromDateEdit,
            monthEdit,
            toDateEdit,
            fullDateSwitch,
            monthSwitch
        )
        pickerShowing = true

        // Runs after the binding is built, so every looked-up view belongs to the installed
        // content.
        setContentView(contentView)

        // Initialize with 31 days back
        val limitDate = Calendar.getInstance()
        limitDate.add(Calendar.DATE, -31)

        // Set initial values
        fromDateEdit.setText(dateFromFilter)
        toDateEdit.setText(dateToFilter)
        // Seeded before setMonthMode runs, which then empties the fields of the mode it disables;
        // a non-empty month text selects month mode, so the date texts are cleared.
        monthEdit.setText(dateMonthFilter)

        // Set listeners
        btnSetFilter.setOnClickListener {
            // Sends the field texts in month, from, to order; setMonthMode empties the inactive
            // fields, so the inactive mode arrives as empty strings.
            this.callback.onDateFilterChanged(
                views.monthEdit.text.toString(),
                views.fromEdit.text.toString(),
                views.toEdit.text.toString()
            )
            dismiss()
        }

        fromDateEdit.setOnClickListener {
            this.context.showDatePicker(
                { year, month, day ->
                    val setFromDate = Calendar.getInstance().apply { set(year, month, day) }.time
                    // A start later than the chosen end drops the end, so the saved range is never
                    // reversed.
                    if (toDate != null && setFromDate.after(toDate)) {
                        toDate = null
                        views.toEdit.setText(null)
                        // Resets the emptied end field to the background that setEditBackground
                        // uses for true.
                        setEditBackground(views.toEdit, true)
                    }
                    // Stored so the end picker opened next takes it as minDate.
                    fromDate = setFromDate
                    // The zero-padded year-month-day text is what onDateFilterChanged receives, not the Date
                    // itself.
                    views.fromEdit.setText(DateFormat.format("yyyy-MM-dd", setFromDate))
                },
                isMaxToday = true,
                minDateMillis = 1420088830156L,
                maxDate = toDate
            )
            pickerShowing = false
        }

        toDateEdit.setOnClickListener {
            // minDate = fromDate keeps the end from preceding the start, so no clearing is needed
            // here.
            this.context.showDatePicker(
                { year, month, day ->
                    val setToDate = Calendar.getInstance().apply { set(year, month, day) }.time
                    toDate = setToDate
                    views.toEdit.setText(DateFormat.format("yyyy-MM-dd", setToDate))
                },
                isMaxToday = true,
                minDateMillis = 1420088830156L,
                minDate = fromDate
            )
            pickerShowing = false
        }

        // The picked month text goes straight into the field; fromDate and toDate are not touched.
        monthEdit.setOnClickListener {
            showMonthPicker(this.context) { monthValue ->
                views.monthEdit.setText(monthValue)
            }
            pickerShowing = false
        }

        // Either radio leads to the same state: checking full date means month mode off, and
        // unchecking it means month mode on.
        fullDateSwitch.setOnCheckedChangeListener { _, isChecked ->
            setMonthMode(!isChecked)
        }

        monthSwitch.setOnCheckedChangeListener { _, isChecked ->
            setMonthMode(isChecked)
        }

        // Initialize UI based on current filter
        setMonthMode(dateMonthFilter.isNotEmpty())

        // Reset switches to month mode, which clears both date fields but keeps the month text.
        textReset.setOnClickListener {
            setMonthMode(true)
        }

        // Observe live data changes
        liveData.dateRangeMode.observeForever(Observer { show ->
            setMonthMode(!show)
        })

        // Each validity flag picks the background of its field through setEditBackground.
        liveData.fromDateValid.observeForever(Observer { valid ->
            setEditBackground(views.fromEdit, valid)
        })

        liveData.toDateValid.observeForever(Observer { valid ->
            setEditBackground(views.toEdit, valid)
        })

        liveData.monthValid.observeForever(Observer { valid ->
            setEditBackground(views.monthEdit, valid)
        })
    }

    /**
     * Switches between month filtering and date range filtering, clearing the fields that get disabled.
     */
    fun setMonthMode(monthSelected: Boolean) {
        // Cleared so bounds from an earlier range do not limit the pickers in the new mode.
        fromDate = null
        toDate = null

        // Both radios are set explicitly, so they stay opposite even when the call comes from
        // reset or an observer.
        views.fullDateRadio.isChecked = !monthSelected
        views.monthRadio.isChecked = monthSelected

        // Entering month mode disables and empties the start field and gives it the drawable
        // setEditBackground uses for false.
        views.fromEdit.apply {
            isEnabled = !monthSelected
            if (monthSelected) {
                setText(null)
                background = context.getDrawableCompat(2131235412)
            }
        }

        // The end field follows the same rules as the start field.
        views.toEdit.apply {
            isEnabled = !monthSelected
            if (monthSelected) {
                setText(null)
                background = context.getDrawableCompat(2131235412)
            }
        }

        // Leaving month mode disables and empties the month field in the same way.
        views.monthEdit.apply {
            isEnabled = monthSelected
            if (!monthSelected) {
                setText(null)
                background = context.getDrawableCompat(2131235412)
            }
        }
    }

    companion object {

        /**
         * Chooses one of two backgrounds by the flag; it lives in the companion, so it needs no
         * dialog instance.
         */
        fun setEditBackground(editText: EditText, enabled: Boolean) {
            editText.background = editText.context.getDrawableCompat(
                if (enabled) 2131235411 else 2131235412
            )
        }
    }

    interface Listener {
        /**
         * Receives the three field texts as they stand, each possibly empty.
         */
        fun onDateFilterChanged(dateMonthFilter: String, dateFromFilter: String, dateToFilter: String)
    }
}
