/*
 * Shows a bottom sheet that confirms a direct debit payment and drives it from account lookup to
 * PIN entry. On view creation it passes the partner data from its arguments to DirectDebitVM and
 * asks for account info. The info result fills and reveals the content, and it starts an inquiry
 * when the balance covers the amount. State, error and loading LiveData from the same view model
 * then disable the pay button, show snackbars or hand off to other screens through
 * DirectDebitNavigator. Pressing pay stores the additional info, submits, and on success opens the
 * transaction PIN screen and dismisses the sheet.
 */
package com.obnetix.sdk.main.feature.directdebit.presentation.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar
import com.obnetix.sdk.main.R
import com.obnetix.sdk.main.ObnetixSDK
import com.obnetix.sdk.main.builder.data.DebitPartnerData
import com.obnetix.sdk.main.data.CoreErrorResponse
import com.obnetix.sdk.main.data.ErrorResponseType
import com.obnetix.sdk.main.databinding.BsConfirmationDirectDebitBinding
import com.obnetix.sdk.main.domain.AdditionalInfoDirectDebitApi
import com.obnetix.sdk.main.environmentchanger.data.repository.BaseUrlRepository
import com.obnetix.sdk.main.feature.directdebit.presentation.navigator.DirectDebitNavigator
import com.obnetix.sdk.main.feature.directdebit.presentation.viewmodel.DirectDebitVM
import com.obnetix.sdk.main.feature.directdebit.utils.ConfirmationDirectDebitState
import com.obnetix.sdk.main.presentation.BaseBottomSheet
import com.obnetix.sdk.main.presentation.extension.formatToAccountNumber
import com.obnetix.sdk.main.presentation.extension.formatToCurrency
import com.obnetix.sdk.main.presentation.extension.loadColor
import com.obnetix.sdk.main.presentation.extension.orZero
import com.obnetix.sdk.main.presentation.extension.setIvColorVariable
import com.obnetix.sdk.main.presentation.extension.showDefaultSnackBar
import com.obnetix.sdk.main.presentation.extension.showSnackBar
import com.obnetix.sdk.main.presentation.widget.LoadingDialog

import java.lang.ref.SoftReference

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

/**
 * Must be created through newInstance so that the partner data reaches the arguments bundle that
 * debitPartnerData reads.
 */
class ConfirmationDirectDebitBS : BaseBottomSheet<BsConfirmationDirectDebitBinding>(), KoinComponent {

    private val viewModel: DirectDebitVM by viewModel()
    /**
     * The activity is passed in as a Koin parameter when the navigator is first used, so it can
     * only be touched while the fragment is attached.
     */
    private val navigator: DirectDebitNavigator by inject { parametersOf(requireActivity()) }
    private val baseUrl: BaseUrlRepository by inject()
    private val additionalInfoApi: AdditionalInfoDirectDebitApi by inject()
    /**
     * The dialog is held softly, so get() can return null after garbage collection, and show or
     * hide is then skipped without error.
     */
    private val loadingDialog: SoftReference<LoadingDialog> = SoftReference(LoadingDialog.newInstance())

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): BsConfirmationDirectDebitBinding =
        BsConfirmationDirectDebitBinding.inflate(inflater, container, false)

    /**
     * A getter rather than a stored value, so each tap builds the link from the repository's
     * current support base URL.
     */
    private val contactSupportLink: String
        get() = baseUrl.urlSupportObnetix + "/help-center/contact-us?source=example-mobile"

    /**
     * Read once on first access; it is null when no partner data was put in the bundle.
     */
    private val debitPartnerData: DebitPartnerData? by lazy {
        arguments?.getParcelable(DEBIT_PARTNER_DATA_EXTRA)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupTheming()
        // Kept invisible but still laid out until the info observer fills the views and makes the
        // content visible.
        binding.containerContent.visibility = View.INVISIBLE
        BottomSheetBehavior.from(binding.containerContent).state = BottomSheetBehavior.STATE_EXPANDED
        setupObserver()
        setupListener()

        // The statement info is assigned before directDebitInfo() is called, so it is already set
        // on the view model when the request starts.
        viewModel.accountStatementInfo = debitPartnerData?.accountStatementInfo
        viewModel.directDebitInfo()
        viewModel.amountPay = debitPartnerData?.amount
    }

    private fun setupObserver() {
        viewModel.directDebitInfoResult.observe(this) {
            with(binding) {
                containerContent.visibility = View.VISIBLE
                tvSenderAccountNumber.text = it.senderAccountNumber?.formatToAccountNumber()
                tvSenderAccountName.text = it.senderAccountHolderName
                tvBeneficiaryAccountName.text = it.beneficiaryAccountHolderName
                tvBeneficiaryAccountNumber.text = it.beneficiaryAccountNumber?.formatToAccountNumber()
                tvBalance.text = it.balance?.formatToCurrency()
                // The amount is turned into a string first and then formatted with an empty
                // argument, unlike the balance above.
                tvAmountPayment.text = debitPartnerData?.amount.toString().formatToCurrency("")
                // The inquiry runs only when the balance covers the amount. For example, balance
                // 150000 and amount 100000 runs it, while 50000 against 100000 does not. A null
                // balance or amount counts as 0 through orZero.
                if (it.balance?.toLong().orZero() >= debitPartnerData?.amount.orZero()) {
                    viewModel.directDebitInquiry()
                }
            }
        }

        viewModel.directDebitInquiryResult.observe(this) {

        }

        // A successful submit hands its transferUUID to the PIN screen and closes this sheet, so
        // the sheet does not stay behind the PIN flow.
        viewModel.directDebitSubmitResult.observe(this) {
            navigator.goToTransactionPin(it.transferUUID)
            dismiss()
        }

        // Four states show an indefinite snackbar anchored above the pay button and disable it,
        // and they differ only in text and action. NOT_ENOUGH_BALANCE shows the inline warning
        // instead. DATA_NOT_FOUND swaps this sheet for the failure sheet. Any other state changes
        // nothing.
        viewModel.confirmationDdState.observe(this) {
            when (it) {
                ConfirmationDirectDebitState.DORMANT -> {
                    binding.root.showDefaultSnackBar(
                        message = requireContext().getString(R.string.bs_confirmation_direct_debit_snackbar_account_dormant),
                        anchorView = binding.btnPay,
                        timeLength = Snackbar.LENGTH_INDEFINITE,
                        actionButtonText = requireContext().getString(R.string.bs_confirmation_direct_debit_snackbar_btn_dormant),
                        actionButtonColor = requireContext().loadColor(R.color.colorGreen)
                    ) {
                        navigator.goToTopup()
                    }
                    // No code in this class sets isEnabled back to true, so a refresh does not
                    // re-enable paying.
                    binding.btnPay.isEnabled = false
                }

                ConfirmationDirectDebitState.TRANSFER_LIMIT -> {
                    binding.root.showDefaultSnackBar(
                        message = requireContext().getString(R.string.bs_confirmation_direct_debit_snackbar_limit_transfer),
                        anchorView = binding.btnPay,
                        timeLength = Snackbar.LENGTH_INDEFINITE,
                        actionButtonText = requireContext().getString(R.string.bs_confirmation_direct_debit_snackbar_btn_limit_transfer),
                        actionButtonColor = requireContext().loadColor(R.color.colorGreen)
                    ) {
                        dismiss()
                    }
                    binding.btnPay.isEnabled = false
                }

                ConfirmationDirectDebitState.TRANSFER_LIMIT_BIFAST -> {
                    binding.root.showDefaultSnackBar(
                        message = requireContext().getString(R.string.bs_confirmation_direct_debit_snackbar_limit_transfer_bifast),
                        anchorView = binding.btnPay,
                        timeLength = Snackbar.LENGTH_INDEFINITE,
                        actionButtonText = requireContext().getString(R.string.bs_confirmation_direct_debit_snackbar_btn_limit_transfer),
                        actionButtonColor = requireContext().loadColor(R.color.colorGreen)
                    ) {
                        dismiss()
                    }
                    binding.btnPay.isEnabled = false
                }

                ConfirmationDirectDebitState.GENERAL_ERROR -> {
                    binding.root.showDefaultSnackBar(
                        message = requireContext().getString(R.string.bs_confirmation_direct_debit_snackbar_general_error),
                        anchorView = binding.btnPay,
                        timeLength = Snackbar.LENGTH_INDEFINITE,
                        actionButtonText = requireContext().getString(R.string.bs_confirmation_direct_debit_snackbar_btn_general_error),
                        actionButtonColor = requireContext().loadColor(R.color.colorGreen)
                    ) {
                        // Opens the support page built by contactSupportLink in a custom tab.
                        navigator.goToCustomTab(contactSupportLink)
                    }
                    binding.btnPay.isEnabled = false
                }

                ConfirmationDirectDebitState.NOT_ENOUGH_BALANCE -> {
                    binding.btnPay.isEnabled = false
                    binding.containerBalanceWarning.visibility = View.VISIBLE
                }

                ConfirmationDirectDebitState.DATA_NOT_FOUND -> {
                    // The same partner data is forwarded so the failure sheet can show the payment
                    // that was attempted, and then this sheet dismisses itself.
                    navigator.showConfirmationFailedBS(
                        requireActivity().supportFragmentManager,
                        debitPartnerData
                    )
                    dismiss()
                }

                else -> {}
            }
        }

        // contentIfNotHandled returns the error only once, so a redelivered event, for example
        // after re-observing, does not show the snackbar again.
        viewModel.errorHandler.observe(this) { it ->
            it.contentIfNotHandled?.let {
                handleGeneralError(it)
            }
        }
        viewModel.loadingHandler.observe(this) {
            // An already handled event hides the dialog
            handleGeneralLoading(it.contentIfNotHandled == true)
        }
    }

    private fun setupListener() {
        with(binding) {
            ivClose.setOnClickListener {
                viewModel.postEvent("btn_directdebit_close_click")
                dismiss()
            }
            btnPay.setOnClickListener {
                viewModel.postEvent("btn_directdebit_pay_click")
                // The additional info is stored on the API object before the submit call, so it is
                // in place when the submit runs.
                additionalInfoApi.setAdditionalInfo(debitPartnerData?.additionalInfo)
                // A missing additional info is sent as an empty string rather than null.
                viewModel.directDebitSubmit(debitPartnerData?.additionalInfo.orEmpty())
            }
            btnWarningTopup.setOnClickListener {
                navigator.goToTopup()
            }
            ivRefresh.setOnClickListener {
                viewModel.postEvent("btn_directdebit_refresh_click")
                // Re-running the info request refreshes the fields, and through the info observer
                // it runs the inquiry again when the balance is sufficient.
                viewModel.directDebitInfo()
            }
        }
    }

    private fun setupTheming() {
        // Tints the refresh icon with the SDK-wide colorVariable4 before any data arrives.
        binding.ivRefresh.setIvColorVariable(ObnetixSDK.colorVariable4)
    }

    /**
     * Shown in the child fragment manager, so the dialog is tied to this sheet's lifecycle.
     */
    private fun handleGeneralLoading(loading: Boolean) {
        if (loading) {
            loadingDialog.get()?.show(childFragmentManager)
        } else {
            loadingDialog.get()?.hide()
        }
    }

    private fun handleGeneralError(it: CoreErrorResponse) {
        // When the error carries no message, the fixed fallback text is used instead.
        showError(it.errorType, it.message ?: "Mohon periksa kembali koneksi internet Anda!")
    }

    private fun showError(errorType: ErrorResponseType?, message: String) {
        // Only SHOW_SNACK_BAR errors are shown here, and errors of any other type or with a null
        // type are silently ignored.
        if (errorType == ErrorResponseType.SHOW_SNACK_BAR) {
            showSnackBar(binding.root, message, 0)
        }
    }

    companion object {
        private const val DEBIT_PARTNER_DATA_EXTRA = "DEBIT_PARTNER_DATA_EXTRA"

        /**
         * Fragment arguments are restored by the framework when the fragment is recreated, so the
         * partner data survives configuration changes. Passing null simply yields a null
         * debitPartnerData.
         */
        fun newInstance(debitPartnerData: DebitPartnerData?) =
            ConfirmationDirectDebitBS().apply {
                arguments = Bundle().apply {
                    putParcelable(DEBIT_PARTNER_DATA_EXTRA, debitPartnerData)
                }
            }

        /**
         * Tag string that callers can pass when showing this sheet through a fragment manager.
         */
        const val TAG = "confirmation_direct_debit_tag"
    }
}
