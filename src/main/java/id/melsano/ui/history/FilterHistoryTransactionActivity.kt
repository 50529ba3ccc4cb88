/*
 * Lets the user choose a transaction-history filter: a source chip (all, cih or rdl) plus either a
 * from/to date range or a single month. setupViews sets the starting state from intent extras.
 * highlightFilter keeps the chip styling and the selectedFilter code in step. setDateMode switches
 * which date inputs are enabled and clears the other mode's text. The set-filter button writes a
 * completeness flag into FilterViewModel, and that flag's observers enable or disable the same
 * button.
 */
package id.melsano.ui.history

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import id.melsano.core.base.BaseActivity
import app.main.core.ext.getColorCompat
import app.main.core.ext.getDrawableCompat
import app.main.core.ext.openDatePicker
import app.main.ui.dialog.MonthYearPickerDialog
import app.main.ui.history.FilterViewModel
import app.main.ui.history.FromDatePickCallback
import app.main.ui.history.MonthYearPickedListener
import app.main.ui.history.ToDatePickCallback
import app.main.util.ext.textOf
import id.melsano.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Calendar
import java.util.Date

class FilterHistoryTransactionActivity : BaseActivity(R.layout.activity_filter_history_transaction) {
    private val viewModel: FilterViewModel by viewModel()
    /**
     * Display labels filled in setupViews; highlightFilter matches against these strings by value,
     * so they must be assigned before any call to it or the lateinit access throws.
     */
    private lateinit var cihLabel: String
    private lateinit var rdlLabel: String
    private lateinit var allLabel: String
    /**
     * Source code last chosen by highlightFilter: "all", "cih" or "rdl".
     */
    private var selectedFilter: String = ""
    private val calendar: Calendar = Calendar.getInstance()
    /**
     * Bounds passed to both date pickers; setDateMode resets both to null on every mode change.
     */
    private var fromDate: Date? = null
    private var toDate: Date? = null
    /**
     * Intent extras, each read once on first access and cached; a missing extra yields null.
     */
    private val dataSource: String? by lazy { intent.getStringExtra("source_transaction") }
    private val monthFilter: String? by lazy { intent.getStringExtra("month") }
    private val fromDateFilter: String? by lazy { intent.getStringExtra("from_date") }
    private val toDateFilter: String? by lazy { intent.getStringExtra("to_date") }

    override fun setupListeners(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.tv_all).setOnClickListener { highlightFilter(allLabel) }
        findViewById<TextView>(R.id.tv_cih).setOnClickListener { highlightFilter(cihLabel) }
        findViewById<TextView>(R.id.tv_rdl).setOnClickListener { highlightFilter(rdlLabel) }
        findViewById<EditText>(R.id.edt_from_date).setOnClickListener { showFromDatePicker() }
        findViewById<EditText>(R.id.edt_from_date).findViewById<EditText>(R.id.edt_date).setOnClickListener { showFromDatePicker() }
        findViewById<EditText>(R.id.edt_to_date).setOnClickListener { showToDatePicker() }
        findViewById<EditText>(R.id.edt_to_date).findViewById<EditText>(R.id.edt_date).setOnClickListener { showToDatePicker() }
        findViewById<EditText>(R.id.edt_month).setOnClickListener { showMonthPicker() }
        findViewById<EditText>(R.id.edt_month).findViewById<EditText>(R.id.edt_date).setOnClickListener { showMonthPicker() }
        // The two boxes act as a radio pair through setDateMode. Checking switch_month calls
        // setDateMode(true), which unchecks switch_fulldate. That fires setDateMode(!false) =
        // setDateMode(true) once more, which sets both boxes to the states they already have.
        // CompoundButton notifies only on a real change, so the loop stops there.
        findViewById<android.widget.CheckBox>(R.id.switch_month).setOnCheckedChangeListener { _, isChecked -> setDateMode(isChecked) }
        findViewById<android.widget.CheckBox>(R.id.switch_fulldate).setOnCheckedChangeListener { _, isChecked -> setDateMode(!isChecked) }
        // Writes only the flag for the active mode. Range mode needs both from and to text, and
        // month mode needs month text. An empty field sets the flag false, so the observer below
        // disables this same button.
        findViewById<android.widget.Button>(R.id.btn_set_filter).setOnClickListener {
            if (findViewById<android.widget.CheckBox>(R.id.switch_fulldate).isChecked) {
                viewModel.fullDateEnabled.value = findViewById<EditText>(R.id.edt_from_date).findViewById<EditText>(R.id.edt_date).textOf().isNotEmpty()
                        && findViewById<EditText>(R.id.edt_to_date).findViewById<EditText>(R.id.edt_date).textOf().isNotEmpty()
            } else {
                viewModel.monthEnabled.value = findViewById<EditText>(R.id.edt_month).findViewById<EditText>(R.id.edt_date).textOf().isNotEmpty()
            }
        }
        // Both flags drive one button, so whichever flag changed last decides whether it is
        // enabled.
        with(viewModel) {
            fullDateEnabled.observe { findViewById<android.widget.Button>(R.id.btn_set_filter).isEnabled = it }
            monthEnabled.observe { findViewById<android.widget.Button>(R.id.btn_set_filter).isEnabled = it }
        }
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        setupToolbar(
            findViewById<Toolbar>(R.id.app_bar) as Toolbar,
            findViewById<Toolbar>(R.id.app_bar).findViewById<TextView>(R.id.toolbar_title_big),
            getString(R.string.button_filter),
            R.drawable.ic_back_white
        )
        // The labels must be set here, before the highlightFilter call at the end of this method.
        allLabel = getString(R.string.global_all)
        selectedFilter = "all"
        cihLabel = getString(R.string.title_cash_in_hand)
        rdlLabel = getString(R.string.rdl_shorttitle)
        // The month row starts disabled; setDateMode(true) enables it when a month extra is
        // present or the user checks switch_month.
        with(findViewById<EditText>(R.id.edt_month)) {
            isEnabled = false
            findViewById<EditText>(R.id.edt_date).hint = "mm/yyyy"
            findViewById<EditText>(R.id.edt_date).isEnabled = false
        }
        calendar.add(Calendar.DATE, -31)
        with(findViewById<EditText>(R.id.edt_from_date)) {
            findViewById<EditText>(R.id.edt_date).setText(fromDateFilter)
        }
        with(findViewById<EditText>(R.id.edt_to_date)) {
            findViewById<EditText>(R.id.edt_date).setText(toDateFilter)
        }
        // Only an empty string skips this branch; a null extra (not supplied) also enters month
        // mode and writes null into the month field.
        if (monthFilter != "") {
            setDateMode(true)
            findViewById<EditText>(R.id.edt_month).findViewById<EditText>(R.id.edt_date).setText(monthFilter)
        }
        // Any other value, null included, highlights the rdl chip.
        when (dataSource) {
            "cih" -> highlightFilter(cihLabel)
            "all" -> highlightFilter(allLabel)
            else -> highlightFilter(rdlLabel)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_calculator, menu)
        // Returning true lets the inflated menu be shown.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Resets to the all chip and full-date mode. setDateMode(false) already clears the
            // month text, so only the range fields are cleared here.
            R.id.action_reset -> {
                highlightFilter(allLabel)
                setDateMode(false)
                findViewById<EditText>(R.id.edt_from_date).findViewById<EditText>(R.id.edt_date).setText(null)
                findViewById<EditText>(R.id.edt_to_date).findViewById<EditText>(R.id.edt_date).setText(null)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun showFromDatePicker() {
        // Both pickers pass the same arguments, including the current fromDate and toDate, and
        // differ only in the callback that receives the picked date.
        openDatePicker(
            FromDatePickCallback(this),
            0,
            true,
            1420088830156L,
            fromDate,
            toDate,
            2
        )
    }

    private fun showToDatePicker() {
        openDatePicker(
            ToDatePickCallback(this),
            0,
            true,
            1420088830156L,
            fromDate,
            toDate,
            2
        )
    }

    private fun showMonthPicker() {
        // The listener gets this activity, and the dialog is shown under a fixed tag in the
        // support fragment manager.
        MonthYearPickerDialog().apply {
            listener = MonthYearPickedListener(this@FilterHistoryTransactionActivity)
            show(
                this@FilterHistoryTransactionActivity.supportFragmentManager,
                "MonthYearPickerDialog"
            )
        }
    }

    /**
     * isMonthPicker true enables only the month row; false enables only the from/to rows. Every
     * row gets the same background and border resources in both modes, so enabled state alone
     * tells them apart.
     */
    private fun setDateMode(isMonthPicker: Boolean) {
        fromDate = null
        toDate = null
        findViewById<android.widget.CheckBox>(R.id.switch_fulldate).isChecked = !isMonthPicker
        findViewById<android.widget.CheckBox>(R.id.switch_month).isChecked = isMonthPicker

        findViewById<EditText>(R.id.edt_from_date).apply {
            background = getDrawableCompat(R.drawable.rounded_bg_edt_date_state)
            findViewById<View>(R.id.border_date_picker).setBackgroundResource(R.color.brownish_grey_40)
            isEnabled = !isMonthPicker
            findViewById<EditText>(R.id.edt_date).isEnabled = !isMonthPicker
            // Leaving range mode wipes the range text, so stale dates cannot pass the set-filter
            // check.
            if (isMonthPicker) findViewById<EditText>(R.id.edt_date).setText(null)
        }
        findViewById<EditText>(R.id.edt_to_date).apply {
            background = getDrawableCompat(R.drawable.rounded_bg_edt_date_state)
            findViewById<View>(R.id.border_date_picker).setBackgroundResource(R.color.brownish_grey_40)
            isEnabled = !isMonthPicker
            findViewById<EditText>(R.id.edt_date).isEnabled = !isMonthPicker
            if (isMonthPicker) findViewById<EditText>(R.id.edt_date).setText(null)
        }
        findViewById<EditText>(R.id.edt_month).apply {
            background = getDrawableCompat(R.drawable.rounded_bg_edt_date_state)
            findViewById<View>(R.id.border_date_picker).setBackgroundResource(R.color.brownish_grey_40)
            isEnabled = isMonthPicker
            findViewById<EditText>(R.id.edt_date).isEnabled = isMonthPicker
            // Leaving month mode wipes the month text in the same way.
            if (!isMonthPicker) findViewById<EditText>(R.id.edt_date).setText(null)
        }
    }

    private fun highlightFilter(selectedView: String) {
        val selectedSource: String
        // Any label other than allLabel or cihLabel maps to "rdl"; for example
        // highlightFilter(rdlLabel) stores "rdl".
        selectedSource = when (selectedView) {
            allLabel -> "all"
            cihLabel -> "cih"
            else -> "rdl"
        }
        selectedFilter = selectedSource
        // Each chip is styled on its own, so exactly the chip whose label equals selectedView gets
        // the apple stroke and text colour, and the others get grey.
        findViewById<TextView>(R.id.tv_all).apply {
            if (selectedView == allLabel) {
                background = getDrawableCompat(R.drawable.rounded_bg_stroke_apple_20dp)
                setTextColor(getColorCompat(R.color.apple))
            } else {
                background = getDrawableCompat(R.drawable.rounded_bg_stroke_brownish_grey_50_20dp)
                setTextColor(getColorCompat(R.color.brownish_grey_50))
            }
        }
        findViewById<TextView>(R.id.tv_cih).apply {
            if (selectedView == cihLabel) {
                background = getDrawableCompat(R.drawable.rounded_bg_stroke_apple_20dp)
                setTextColor(getColorCompat(R.color.apple))
            } else {
                background = getDrawableCompat(R.drawable.rounded_bg_stroke_brownish_grey_50_20dp)
                setTextColor(getColorCompat(R.color.brownish_grey_50))
            }
        }
        findViewById<TextView>(R.id.tv_rdl).apply {
            if (selectedView == rdlLabel) {
                background = getDrawableCompat(R.drawable.rounded_bg_stroke_apple_20dp)
                setTextColor(getColorCompat(R.color.apple))
            } else {
                background = getDrawableCompat(R.drawable.rounded_bg_stroke_brownish_grey_50_20dp)
                setTextColor(getColorCompat(R.color.brownish_grey_50))
            }
        }
    }
}
