/*
 * Runs a PIN entry screen that submits the typed PIN to the view model and reacts to the codes it
 * sends back. Typing a sixth digit, or pressing the editor action with six or more digits, calls
 * viewModel.verifyPin. Results arrive as Event<Int> values on viewModel.state: code 2 clears the
 * field with neutral styling, 3 clears it and shows the error, and 4 opens the success screen. The
 * view model comes from Koin's sharedViewModel, so it is the activity-scoped instance and is not
 * private to this fragment.
 */
package com.obnetix.sdk.main.feature.pinscreen.presentation.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.obnetix.sdk.main.R
import com.obnetix.sdk.main.databinding.FragmentVerifyPinBankingBinding
import com.obnetix.sdk.main.external.Event
import com.obnetix.sdk.main.feature.pinscreen.presentation.viewmodel.PinTransferVM
import com.obnetix.sdk.main.presentation.BaseFragmentVM
import com.obnetix.sdk.main.presentation.extension.hideKeyboard
import com.obnetix.sdk.main.presentation.extension.hideKeyboardIfOpened
import com.obnetix.sdk.main.presentation.extension.loadColor
import com.obnetix.sdk.main.presentation.extension.navigateSafe
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class VerifyPinBankingFragment: BaseFragmentVM<PinTransferVM>() {
    private val viewModel: PinTransferVM by sharedViewModel()

    override fun getVM(): PinTransferVM =
        viewModel
    private var _binding: FragmentVerifyPinBankingBinding? = null
    /**
     * This is only non-null between setupDataBinding and onDestroyView. Reading it outside that
     * window throws a NullPointerException.
     */
    private val binding: FragmentVerifyPinBankingBinding get() = _binding!!


    override fun getLayoutId(): Int = R.layout.fragment_verify_pin_banking
    override fun setupDataBinding(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentVerifyPinBankingBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so that the fragment, which can outlive its view, no longer references
        // the destroyed view hierarchy.
        _binding = null
    }

    override fun onLoadFragment(savedInstanceState: Bundle?) {
        initObservers()
        initListeners()
        viewModel.postEvent("pg_verifyCreatePin_open")
    }

    private fun initListeners() {
        with(binding) {
            spvPin.setOnEditorActionListener {
                viewModel.postEvent("inp_verifyCreatePin_confirmPin_next")
                // With fewer than six digits, for example "1234", the action only closes the
                // keyboard. With six digits it submits the PIN.
                if (spvPin.getPINText().length < 6) {
                    requireActivity().hideKeyboardIfOpened()
                } else viewModel.verifyPin(spvPin.getPINText())
            }

            spvPin.setPinViewTouchListener {
                viewModel.postEvent("inp_verifyCreatePin_confirmPin_click")
            }

            spvPin.setOnTextChangeListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Submits as soon as the sixth digit is typed, so the user does not need to
                    // press the editor action.
                    if (spvPin.getPINText().length == 6) {
                        viewModel.postEvent("inp_verifyCreatePin_confirmPin_next")
                        viewModel.verifyPin(spvPin.getPINText())
                    }
                }

                override fun afterTextChanged(s: Editable?) {}
            })

            spvPin.onPINChange.observe(viewLifecycleOwner) {
                // An onPINChange value of 1 clears any error styling. Other values change nothing.
                if (it == 1) displayPinValidation(true)
            }
        }
    }

    private fun initObservers() {
        viewModel.state.observe(viewLifecycleOwner) { event: Event<Int>? ->
            event?.getContentIfNotHandled()?.let {
                when (it) {
                    2 -> {
                        binding.spvPin.setPINText("")
                        displayPinValidation(true)
                    }
                    3 -> {
                        binding.spvPin.setPINText("")
                        displayPinValidation(false)
                    }
                    4 -> {
                        navigateToSuccessFragment()
                    }
                }
            }
        }
    }

    private fun navigateToSuccessFragment() {
        // Closes the keyboard before navigating so that it does not stay open over the success
        // screen.
        requireActivity().hideKeyboard()
        findNavController().navigateSafe(VerifyPinBankingFragmentDirections.Companion.actionVerifyPinBankingFragmentToSuccessPinBankingFragment())
    }

    private fun displayPinValidation(valid: Boolean) {
        // When valid is true, the box line is grey and the message is removed and hidden. When
        // valid is false, the box line is red and pin_error_message is shown.
        binding.spvPin.run {
            if (valid) {
                setBoxLineColor(requireContext().loadColor(R.color.colorGrey30))
                setValidationText(null)
                hideValidationText()
            } else {
                setBoxLineColor(requireContext().loadColor(R.color.colorRed450))
                setValidationText(getString(R.string.pin_error_message))
                showValidationText()
            }
        }
    }
}
