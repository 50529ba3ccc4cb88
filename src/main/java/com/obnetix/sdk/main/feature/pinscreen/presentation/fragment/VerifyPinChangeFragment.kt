/*
 * Runs the confirm step of a PIN change. The user re-enters a PIN, and it is sent to a view model
 * that Koin shares with the host activity. Listeners post analytics events and call verifyPin only
 * once at least six characters are entered; shorter input just closes the keyboard. The state
 * observer clears the entry and shows or hides the error on codes 0 and 1, and navigates to the
 * success screen on 2. The binding exists only between setupDataBinding and onDestroyView.
 */
package com.obnetix.sdk.main.feature.pinscreen.presentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.obnetix.sdk.main.R
import com.obnetix.sdk.main.databinding.FragmentVerifyPinChangeBinding
import com.obnetix.sdk.main.feature.pinscreen.presentation.viewmodel.PinChangeVM
import com.obnetix.sdk.main.presentation.BaseFragmentVM
import com.obnetix.sdk.main.presentation.extension.hideKeyboard
import com.obnetix.sdk.main.presentation.extension.hideKeyboardIfOpened
import com.obnetix.sdk.main.presentation.extension.loadColor
import com.obnetix.sdk.main.presentation.extension.navigateSafe
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

internal class VerifyPinChangeFragment : BaseFragmentVM<PinChangeVM>() {

    private var _binding: FragmentVerifyPinChangeBinding? = null
    /**
     * Throws if read before setupDataBinding or after onDestroyView, so it is only used while the
     * view exists.
     */
    private val binding get() = _binding!!

    /**
     * Activity-scoped, so other fragments of the same activity that use sharedViewModel get this
     * same PinChangeVM instance.
     */
    private val viewModel: PinChangeVM by sharedViewModel()

    override fun getVM() = viewModel

    override fun getLayoutId() = R.layout.fragment_verify_pin_change

    override fun setupDataBinding(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentVerifyPinChangeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views after they are destroyed, which is why binding must not be touched
        // afterwards.
        _binding = null
    }

    override fun onLoadFragment(bundle: Bundle?) {
        initObservers()
        initListeners()
        viewModel.postEvent("pg_verifyChangePin_open")
    }

    /**
     * Shows or hides the PIN validation error.
     *
     * @param isValid true hides the error, false shows it
     */
    private fun displayPinValidation(isValid: Boolean) = with(binding) {
        if (isValid) {
            spvPin.setBoxLineColor(requireContext().loadColor(R.color.colorGrey30))
            spvPin.setValidationText(null)
            spvPin.hideValidationText()
        } else {
            spvPin.setBoxLineColor(requireContext().loadColor(R.color.colorRed450))
            spvPin.setValidationText(getString(R.string.pin_error_message))
            spvPin.showValidationText()
        }
    }

    private fun initListeners() = with(binding) {
        spvPin.setOnEditorActionListener {
            viewModel.postEvent("inp_changePin_confirmPin_next_click")
            // A five-character entry, for example, is never sent for verification.
            if (spvPin.pinText.length < 6) {
                requireActivity().hideKeyboardIfOpened()
            } else {
                viewModel.verifyPin(spvPin.pinText)
            }
        }

        spvPin.setPinViewTouchListener {
            viewModel.postEvent("inp_changePin_confirmPin_click")
        }
    }

    private fun initObservers() = with(viewLifecycleOwner) {
        viewModel.state.observe(this) {
            // Values other than 0, 1 and 2, including null, leave the screen unchanged.
            when (it.contentIfNotHandled) {
                0 -> {
                    binding.spvPin.pinText = ""
                    displayPinValidation(true)
                }
                1 -> {
                    binding.spvPin.pinText = ""
                    displayPinValidation(false)
                }
                2 -> navigateToSuccessFragment()
            }
        }

        binding.spvPin.onPINChange.observe(this) {
            // The isValidationVisible check means the reset runs only while an error is actually
            // shown.
            if (it.toInt() == 1 && binding.spvPin.isValidationVisible) {
                displayPinValidation(true)
            }
        }
    }

    private fun navigateToSuccessFragment() = with(requireActivity()) {
        // Hides the keyboard before navigating so it does not stay open over the success screen.
        hideKeyboard()
        val action =
            VerifyPinChangeFragmentDirections.Companion.actionVerifyPinChangeFragmentToSuccessPinChangeFragment()
        findNavController().navigateSafe(action)
    }
}
