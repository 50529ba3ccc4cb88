/*
 * Builds the date-filter strip of the banking mutation screen: it inflates the binding into the
 * given container, wires clicks, and opens bottom sheets that push the chosen range into
 * BankingViewModel. A click on the filter opens a range sheet from FilterBottomSheetDirector, and
 * its custom option opens a second sheet seeded with startFilterMillis and endFilterMillis. The
 * init block adds the view and gives the director a context before the observer and listeners are
 * registered. A getMutationPeriod event opens MutationPeriodBS.
 */
package com.obnetix.sdk.main.feature.mutation.presentation.component

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.obnetix.sdk.main.databinding.ComponentBankingMutationFilterBinding
import com.obnetix.sdk.main.feature.mutation.presentation.bottomsheet.MutationPeriodBS
import com.obnetix.sdk.main.feature.mutation.presentation.viewmodel.BankingViewModel
import com.obnetix.sdk.main.feature.mutation.presentation.viewmodel.resetDate
import com.obnetix.sdk.main.feature.mutation.presentation.viewmodel.setCustomDateFilter
import com.obnetix.sdk.main.presentation.bottomsheet.FilterBottomSheetDirector
import com.obnetix.sdk.main.presentation.widget.ObnetixBottomSheet
import org.joda.time.DateTime
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class BankingMutationFilterComponent(
    container: ViewGroup,
    private val fragmentManager: FragmentManager,
    private val viewModel: BankingViewModel,
    private val viewLifecycleOwner: LifecycleOwner,
) : KoinComponent {

    private val filterBottomSheetDirector: FilterBottomSheetDirector by inject()
    /**
     * The start and end of the range the custom sheet opens on. Both begin at construction time
     * and are replaced by the view model's range only while a filter is set.
     */
    private var startFilterMillis: Long
    private var endFilterMillis: Long

    private val binding = ComponentBankingMutationFilterBinding.inflate(
        LayoutInflater.from(container.context)
    ).apply {
        lifecycleOwner = viewLifecycleOwner
        setVm(viewModel)
    }

    /**
     * Captured once, so setDateFilter and the fallback millis use construction time for the whole
     * life of this component, not the moment of the click.
     */
    private val now = DateTime.now()

    /**
     * Rebuilt on each open. The custom sheet's callbacks also dismiss it, so it must exist before
     * the custom sheet is built.
     */
    lateinit var rangeFilterBottomSheet: ObnetixBottomSheet
    lateinit var customRangeFilterBottomSheet: ObnetixBottomSheet

    val uiView = binding.root

    init {
        startFilterMillis = now.millis
        endFilterMillis = now.millis
        container.addView(uiView)
        initBottomSheetDirector()
        initObserver()
        initListeners()
    }

    private fun initBottomSheetDirector() {
        // Assigned before any listener is registered, so the director already holds this view's
        // context by the time any sheet can be built.
        filterBottomSheetDirector.context = uiView.context
    }

    private fun initListeners() {
        binding.llFilter.setOnClickListener(::onFilterLayoutClicked)
        binding.tvFilterValue.setOnClickListener(::onFilterValueClicked)
        binding.ivResetDate.setOnClickListener(::onResetDateClicked)
    }

    private fun initObserver() {
        viewModel.getMutationPeriod.observe(viewLifecycleOwner) {
            // Opens the sheet only when the event yields content; a null event or null content
            // does nothing.
            if (it?.contentIfNotHandled != null) {
                openEstatementBottomSheet()
            }
        }
    }

    private fun initializeFilterMillis() {
        // With no filter set, the previous values stay, for example construction time for both.
        // With a filter set but a null range, each side falls back to now.
        if (viewModel.filterSet.value == true) {
            startFilterMillis = (viewModel.dateMillisRange.value)?.first ?: now.millis
            endFilterMillis = (viewModel.dateMillisRange.value)?.second ?: now.millis
        }
    }

    private fun onFilterLayoutClicked(v: View) {
        openDateFilterBottomSheet()
    }

    private fun onFilterValueClicked(v: View) {
        openDateFilterBottomSheet()
    }

    private fun onResetDateClicked(v: View) {
        // Only the view model is reset here; the local millis are left alone and are re-read the
        // next time the custom sheet opens.
        viewModel.resetDate()
    }

    private fun openDateFilterBottomSheet() {
        viewModel.postEvent("btn_mutasiFilter_click")
        rangeFilterBottomSheet = filterBottomSheetDirector.buildMutationRangeFilter(
            {
                viewModel.setDateFilter(it, now)
                rangeFilterBottomSheet.dismiss()
            },
            {
                viewModel.postEvent("btn_mutasiFilterCustom_click")
                // Runs before the custom sheet is built so that it opens on the currently applied
                // range.
                initializeFilterMillis()
                openCustomDateFilterBottomSheet()
            }
        )
        rangeFilterBottomSheet.show(
            fragmentManager,
            "range_filter_bottom_sheet"
        )
    }

    private fun openCustomDateFilterBottomSheet() {
        customRangeFilterBottomSheet = filterBottomSheetDirector.buildCustomMutationRangeFilter(
            {
                viewModel.postEvent("btn_mutasiFilterCustomCancel_click")
                // Both cancel and OK dismiss both sheets, closing the whole flow instead of
                // returning to the range sheet.
                rangeFilterBottomSheet.dismiss()
                customRangeFilterBottomSheet.dismiss()
            },
            { startDate, endDate ->
                viewModel.postEvent("btn_mutasiFilterCustomOK_click")
                viewModel.setCustomDateFilter(startDate, endDate)
                rangeFilterBottomSheet.dismiss()
                customRangeFilterBottomSheet.dismiss()
            },
            {
                viewModel.postEvent("btn_mutasiFilterCustomFrom_click")
            },
            {
                viewModel.postEvent("btn_mutasiFilterCustomTo_click")
            },
            startFilterMillis,
            endFilterMillis,
            viewModel.filterSet.value ?: false
        )
        customRangeFilterBottomSheet.show(
            fragmentManager,
            "custom_range_filter_bottom_sheet"
        )
    }

    private fun openEstatementBottomSheet() {
        MutationPeriodBS().show(fragmentManager, "mutation_period_bs_tag")
    }
}
