/*
 * Wires each menu row to a navigator call, mostly dismissing the sheet first, and reacts to two
 * view models: one decides whether the log-out row is visible, the other reports a finished
 * log-out, which closes the sheet and routes to login. Close and log-out clicks go through static
 * companion functions that receive the sheet explicitly.
 */
package com.obnetix.sdk.main.feature.bankingwidget.presentation.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.obnetix.sdk.main.databinding.BsOtherMenuBinding
import com.obnetix.sdk.main.environmentchanger.data.repository.BaseUrlRepository
import com.obnetix.sdk.main.feature.bankingwidget.presentation.BankingWidgetVM
import com.obnetix.sdk.main.feature.bankingwidget.presentation.navigator.WidgetNavigator
import com.obnetix.sdk.main.presentation.BaseBottomSheet
import com.obnetix.sdk.main.presentation.vm.LogoutViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The banking widget's "other" menu: change PIN, mutation, loan, help centre, e-mail registration,
 * the bank's app and Instagram page, and log-out.
 */
internal class OtherMenuBS : BaseBottomSheet<BsOtherMenuBinding>() {

    /**
     * Lazy injection calls requireActivity only on first use, when a row is tapped after the view
     * exists.
     */
    private val widgetNavigator: WidgetNavigator by inject { parametersOf(requireActivity()) }
    private val baseUrl: BaseUrlRepository by inject()
    /**
     * Koin's viewModel() scopes both view models to this sheet, so their state goes with it.
     */
    private val logoutViewModel: LogoutViewModel by viewModel()
    private val widgetViewModel: BankingWidgetVM by viewModel()

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): BsOtherMenuBinding =
        BsOtherMenuBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivClose.setOnClickListener { onCloseClicked(this, it) }
        binding.tvLogout.setOnClickListener { onLogoutClicked(this, it) }
        binding.swcChangePin.setOnClickListener { dismiss(); widgetNavigator.goToChangePin() }
        binding.swcMutation.setOnClickListener(View.OnClickListener { dismiss(); widgetNavigator.goToMutation() })
        // The loan sheet is shown on parentFragmentManager before dismissing, while this sheet is
        // still attached to it.
        binding.swcLoan.setOnClickListener { widgetNavigator.openLoanBS(parentFragmentManager); dismiss() }
        binding.swcRegisterEmail.setOnClickListener { dismiss(); widgetNavigator.goToRegisterEmail() }
        binding.swcHelpCenter.setOnClickListener {
            dismiss()
            widgetNavigator.goToCustomTab("${baseUrl.urlSupportObnetix}/help-center")
        }
        // These two rows leave the sheet open.
        binding.swcIgObnetix.setOnClickListener { widgetNavigator.openIGObnetix() }
        binding.swcObnetix.setOnClickListener { widgetNavigator.goToPlaystoreObnetix() }
        // The log-out row shows only where the widget's view model says so (hidden for some partners).
        widgetViewModel.isButtonLogoutNeedToShow.observe(viewLifecycleOwner) { binding.tvLogout.isVisible = it }
        // Asks for the visibility state that the observer above applies.
        widgetViewModel.getLogoutButtonState()
        // A null result is ignored; any non-null one closes the sheet and opens login with false.
        logoutViewModel.logoutResult.observe(viewLifecycleOwner) {
            it?.let {
                dismiss()
                widgetNavigator.goToLogin(false)
            }
        }
    }

    companion object {
        @JvmStatic
        fun onCloseClicked(sheet: OtherMenuBS, view: View) {
            sheet.dismiss()
        }

        @JvmStatic
        fun onLogoutClicked(sheet: OtherMenuBS, view: View) {
            // The outcome arrives through the logoutResult observer, not here.
            sheet.logoutViewModel.logoutUser()
        }
    }
}
