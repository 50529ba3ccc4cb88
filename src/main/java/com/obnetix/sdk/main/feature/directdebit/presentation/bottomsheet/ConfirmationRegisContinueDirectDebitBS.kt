/*
 * Bottom sheet that asks the user to continue registration. The close button only dismisses it,
 * while the continue button hands off to the navigator's register flow and then dismisses. It
 * holds no arguments or state of its own.
 */
package com.obnetix.sdk.main.feature.directdebit.presentation.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.obnetix.sdk.main.databinding.BsConfirmationRegisContinueDirectDebitBinding
import com.obnetix.sdk.main.feature.directdebit.presentation.navigator.DirectDebitNavigator
import com.obnetix.sdk.main.presentation.BaseBottomSheet
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class ConfirmationRegisContinueDirectDebitBS : BaseBottomSheet<BsConfirmationRegisContinueDirectDebitBinding>() {

    /**
     * Koin's lazy injection means the activity is only needed once the continue button is pressed.
     */
    private val navigator: DirectDebitNavigator by inject { parametersOf(requireActivity()) }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): BsConfirmationRegisContinueDirectDebitBinding = BsConfirmationRegisContinueDirectDebitBinding.inflate(inflater, container, false)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The sheet starts expanded and skips the collapsed peek state.
        BottomSheetBehavior.from(binding.containerContent).state = BottomSheetBehavior.STATE_EXPANDED
        binding.apply {
            ivClose.setOnClickListener(::onCloseClick)
            btnContinueRegis.setOnClickListener(::onContinueRegisClick)
        }
    }

    private fun onCloseClick(v: View) {
        dismiss()
    }

    private fun onContinueRegisClick(v: View) {
        // The navigator is reached before dismiss, so its lazy injection can still call
        // requireActivity.
        navigator.goToRegister()
        dismiss()
    }

    companion object {
        const val TAG = "confirmation_regis_continue_direct_debit_tag"
    }
}
