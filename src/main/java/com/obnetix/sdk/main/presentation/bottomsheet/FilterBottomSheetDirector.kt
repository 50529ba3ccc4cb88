/*
 * Configures the shared bottom-sheet builder for two date-range filter screens. The first is a
 * list of preset ranges whose last entry opens a custom range; the second is a custom range screen
 * with start and end date pickers. The context property must be assigned before any build method
 * runs, because the lazily inflated bindings and the range string array read it on first use. The
 * custom start and end dates are observable properties: each assignment, whether from the initial
 * millis or from a picker, rewrites the matching text field, and a start later than the end pushes
 * the end forward one day. On OK the range is widened to whole days and passed back as epoch
 * millis.
 */
package com.obnetix.sdk.main.presentation.bottomsheet

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.content.Context
import android.view.LayoutInflater

import com.obnetix.sdk.main.R
import com.obnetix.sdk.main.databinding.CustomBsCustomFilterRangeBinding
import com.obnetix.sdk.main.databinding.CustomBsFilterRangeBinding
import com.obnetix.sdk.main.presentation.builder.ObnetixBottomSheetBuilder
import com.obnetix.sdk.main.presentation.extension.asString

import kotlin.properties.Delegates

import org.joda.time.DateTime
import org.joda.time.LocalDate

/**
 * InflateParams is suppressed because both layouts are inflated with a null parent, and their
 * roots are handed to the builder as customLayoutView instead.
 */
@SuppressLint("InflateParams")
class FilterBottomSheetDirector(private val builder: ObnetixBottomSheetBuilder) {

    lateinit var context: Context

    /**
     * Inflated once on first access and reused, so every later range-filter build shares the same
     * list view and replaces its adapter.
     */
    private val filterBinding: CustomBsFilterRangeBinding by lazy {
        val view = LayoutInflater.from(context).inflate(R.layout.custom_bs_filter_range, null)
        CustomBsFilterRangeBinding.bind(view)
    }

    /**
     * The last entry is treated as the custom option by initRangeFilterCustomView, so its position
     * in the array resource matters.
     */
    private val rangeFilters by lazy { context.resources.getStringArray(R.array.report_bs_filter_range) }

    private val customFilterRangeBinding : CustomBsCustomFilterRangeBinding by lazy {
        val view = LayoutInflater.from(context).inflate(R.layout.custom_bs_custom_filter_range, null)
        CustomBsCustomFilterRangeBinding.bind(view)
    }

    /**
     * Captured once at construction and used as the initial value of both custom dates, which does
     * not run their observers.
     */
    private val now = DateTime.now()

    /**
     * DatePickerDialog reports zero-based months while Joda uses one-based ones, so March arrives
     * as 2 and becomes 3.
     */
    private val startDatePickerListener = DatePickerDialog.OnDateSetListener { _, year, month, day ->
        val date = LocalDate(year, (month + 1), day).toDate()
        customStartDate = DateTime(date)
    }

    private val endDatePickerListener = DatePickerDialog.OnDateSetListener { _, year, month, day ->
        val date = LocalDate(year, (month + 1), day).toDate()
        customEndDate = DateTime(date)

        // Runs only when the last buildCustomMutationRangeFilter call passed isFilterSet as false;
        // the end observer has already written the end text by this point.
        if (!isFilterSet) {
            customFilterRangeBinding.ddEndDate.setText(date.asString())
        }
    }

    /**
     * Builds range filter and using custom view with title and list of the options
     */
    fun buildRangeFilter(onRangeFilterClick: (position: Int) -> Unit, onCustomFilterClick: (position: Int) -> Unit): ObnetixBottomSheetBuilder = with(builder) {
        showSecondaryCloseButton = true

        title = R.string.bs_filter_title
        body = R.string.report_bs_filter_body
        customLayoutView = initRangeFilterCustomView(onRangeFilterClick, onCustomFilterClick)

        return this
    }

    /**
     * Customize range filter after it built by specifying the text of body
     */
    fun buildMutationRangeFilter(onRangeFilterClick: (position: Int) -> Unit, onCustomFilterClick: (position: Int) -> Unit) =
        buildRangeFilter(onRangeFilterClick, onCustomFilterClick).apply {
            // Overrides the body set by buildRangeFilter before building.
            body = R.string.mutation_bs_filter_body
        }.build()

    /**
     * Initialize range filter listview custom view
     */
    private fun initRangeFilterCustomView(
        onRangeFilterClick: (position: Int) -> Unit,
        onCustomFilterClick: (position: Int) -> Unit
    ) = filterBinding.run {
        lvFilterRanges.adapter = FilterRangeAdapter(
            context,
            rangeFilters
        ) { selectedPosition ->
            if (selectedPosition == rangeFilters.size - 1) { // Custom
                onCustomFilterClick(selectedPosition)
            } else {
                onRangeFilterClick(selectedPosition)
            }
        }
        root
    }

    /**
     * Builds custom range filter with back button, title and custom view
     */
    fun buildCustomRangeFilter(
        onNegativeActionClick: () -> Unit,
        onPositiveActionClick: (Long, Long) -> Unit,
        onStartDateClick: () -> Unit,
        onEndDateClick: () -> Unit,
        startMillis: Long,
        endMillis: Long
    ): ObnetixBottomSheetBuilder = with(builder) {
        showBackButton = true
        title = R.string.bs_custom_filter_title
        customLayoutView =
            initCustomRangeFilterCustomView(onNegativeActionClick, onPositiveActionClick, onStartDateClick, onEndDateClick, startMillis, endMillis)
        return this
    }

    /**
     * Initialize custom range filter, positive button action and negative button action
     */
    private fun initCustomRangeFilterCustomView(
        onNegativeActionClick: () -> Unit,
        onPositiveActionClick: (Long, Long) -> Unit,
        onStartDateClick: () -> Unit,
        onEndDateClick: () -> Unit,
        startMillis: Long,
        endMillis: Long
    ) = customFilterRangeBinding.run {
        // Start is assigned before end. If startMillis is after the end left from an earlier
        // build, the observer briefly moves end to start plus one day, and the next block then
        // replaces it with endMillis.
        with (DateTime(startMillis)) {
            customStartDate = this

            // Each build replaces the listeners on the reused views, so only the latest callbacks
            // are invoked.
            ddStartDate.setOnClickListener {
                onStartDateClick()
                openStartDateDialog()
            }
        }

        with (DateTime(endMillis)) {
            customEndDate = this

            ddEndDate.setOnClickListener {
                onEndDateClick()
                openEndDateDialog()
            }
        }

        btnCancel.setOnClickListener {
            onNegativeActionClick()
        }

        btnOk.setOnClickListener {
            // Start is moved to 00:00:00.000 and end to 23:59:59.999 of their days, so a range
            // from the 5th to the 5th covers that whole day.
            val start = customStartDate.withMillisOfDay(customStartDate.millisOfDay().minimumValue)

            val end = customEndDate.let {
                it.withMillisOfDay(it.millisOfDay().maximumValue)
            }

            onPositiveActionClick(start.millis, end.millis)
        }

        root
    }

    /**
     * Opens end date dialog on custom range filter bottom sheet
     */
    private fun openEndDateDialog() = with (customEndDate) {
        val datePickerDialog = DatePickerDialog(
            context,
            endDatePickerListener,
            this.year,
            this.monthOfYear - 1,
            this.dayOfMonth
        )
        // Keeps the picker from offering days earlier than the current start.
        datePickerDialog.datePicker.minDate = customStartDate.millis
        datePickerDialog.show()
    }

    /**
     * Set only by buildCustomMutationRangeFilter and kept afterwards, so later builds inherit its
     * last value.
     */
    private var isFilterSet = false

    /**
     * Opens on the current start date, converting Joda's one-based month back to the picker's
     * zero-based one.
     */
    private fun openStartDateDialog() = with (customStartDate) {
        DatePickerDialog(
            context,
            startDatePickerListener,
            this.year,
            this.monthOfYear - 1,
            this.dayOfMonth
        ).show()
    }

    /**
     * Builds custom mutation range filter by modifying it's body textview.
     */
    fun buildCustomMutationRangeFilter(
        onNegativeActionClick: () -> Unit,
        onPositiveActionClick: (Long, Long) -> Unit,
        onStartDateClick: () -> Unit,
        onEndDateClick: () -> Unit,
        startMillis: Long,
        endMillis: Long,
        isFilterSet: Boolean
    ) = apply {
        // Stored before the sheet is configured so the end-date listener sees it when the user
        // later picks a date.
        this.isFilterSet = isFilterSet
    }.buildCustomRangeFilter(onNegativeActionClick, onPositiveActionClick, onStartDateClick, onEndDateClick, startMillis, endMillis).apply {
        body = R.string.mutation_bs_custom_filter_body
    }.build()

    /**
     * The comparison uses the full timestamp, and plusDays keeps the time of day. For example, a
     * start on the 10th against an end on the 8th sets the end to the 11th, and the end's own
     * observer then updates the end text.
     */
    private var customStartDate: DateTime by Delegates.observable(now) { _, _, new ->
        customFilterRangeBinding.ddStartDate.setText(new.toDate().asString())

        // if the new start date is after the end date, move the end date
        // to one day after the start date
        if (new > customEndDate) {
            customEndDate = new.plusDays(1)
        }
    }

    /**
     * Only updates the end text; unlike the start observer, it never adjusts the other date.
     */
    private var customEndDate: DateTime by Delegates.observable(now) { _, _, newValue ->
        customFilterRangeBinding.ddEndDate.setText(newValue.toDate().asString())
    }
}
