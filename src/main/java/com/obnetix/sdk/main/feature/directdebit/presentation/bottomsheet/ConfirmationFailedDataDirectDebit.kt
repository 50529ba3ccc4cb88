/*
 * Bottom sheet shown when confirmation data failed, which lets the user close it or retry.
 * newInstance puts the partner data into the fragment arguments, and it is read back lazily. This
 * lets the retry button reopen the confirmation sheet with the same data through the navigator.
 */
package com.obnetix.sdk.main.feature.directdebit.presentation.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.obnetix.sdk.main.builder.data.DebitPartnerData
import com.obnetix.sdk.main.databinding.BsConfirmationFailedDataDirectDebitBinding
import com.obnetix.sdk.main.feature.directdebit.presentation.navigator.DirectDebitNavigator
import com.obnetix.sdk.main.presentation.BaseBottomSheet
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class ConfirmationFailedDataDirectDebit : BaseBottomSheet<BsConfirmationFailedDataDirectDebitBinding>() {

    /**
     * Koin's inject is lazy, so this resolves on the first click, after attachment, when
     * requireActivity can succeed.
     */
    private val navigator: DirectDebitNavigator by inject { parametersOf(requireActivity()) }
    /**
     * This is null when newInstance was given null, and that null is passed on to the navigator as
     * it is.
     */
    private val debitPartnerData: DebitPartnerData? by lazy {
        arguments?.getParcelable(DEBIT_PARTNER_DATA_EXTRA)
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): BsConfirmationFailedDataDirectDebitBinding {
        return BsConfirmationFailedDataDirectDebitBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The sheet opens fully expanded. containerContent must carry a BottomSheetBehavior, or
        // from throws.
        BottomSheetBehavior.from(binding.containerContent).state = BottomSheetBehavior.STATE_EXPANDED
        binding.ivClose.setOnClickListener(::onCloseClick)
        binding.btnRefresh.setOnClickListener(::onRefreshClick)
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onRefreshClick(view: View) {
        // The sheet is shown on the activity's fragment manager, so the new sheet is not removed
        // along with this one by the dismiss that follows.
        navigator.showConfirmationBS(requireActivity().supportFragmentManager, debitPartnerData)
        dismiss()
    }

    companion object {
        const val TAG = "confirmation_failed_data_direct_debit_tag"
        private const val DEBIT_PARTNER_DATA_EXTRA = "DEBIT_PARTNER_DATA_EXTRA"

        fun newInstance(debitPartnerData: DebitPartnerData?) = ConfirmationFailedDataDirectDebit().apply {
            val bundle = Bundle()
            bundle.putParcelable(DEBIT_PARTNER_DATA_EXTRA, debitPartnerData)
            arguments = bundle
        }
    }
}
