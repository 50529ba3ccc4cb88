/*
 * Runs the PIN confirmation step of PIN setup. It inflates its view binding and sends the entered
 * PIN to PinSettingVM. It then reacts to the view model's integer states by clearing the field,
 * switching the error styling or navigating to the success screen. Input comes from spvPin's
 * editor-action and touch listeners. spvPin's own change stream clears the error look as soon as
 * the user types again. Both observers are bound to viewLifecycleOwner, so they live exactly as
 * long as the binding, which is released in onDestroyView.
 */
package com.obnetix.sdk.main.feature.pinscreen.presentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.obnetix.sdk.main.R
import com.obnetix.sdk.main.databinding.FragmentVerifyPinSettingBinding
import com.obnetix.sdk.main.feature.pinscreen.presentation.viewmodel.PinSettingVM
import com.obnetix.sdk.main.presentation.BaseFragmentVM
import com.obnetix.sdk.main.presentation.extension.hideKeyboardIfOpened
import com.obnetix.sdk.main.presentation.extension.hideKeyboard
import com.obnetix.sdk.main.presentation.extension.loadColor
import com.obnetix.sdk.main.presentation.extension.navigateSafe
import org.koin.androidx.viewmodel.ext.android.viewModel

class VerifyPinSettingFragment(

) : BaseFragmentVM<PinSettingVM>() {

    /**
     * The view model is obtained through Koin and handed to the base class through getVM.
     */
    private val viewModel: PinSettingVM by viewModel()
    override fun getVM(): PinSettingVM =
        viewModel

    private var _binding: FragmentVerifyPinSettingBinding? = null
    /**
     * Non-null access to _binding. It throws if read before setupDataBinding or after
     * onDestroyView, so use it only while the view exists.
     */
    private val binding get() = _binding!!
    override fun setupDataBinding(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentVerifyPinSettingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the destroyed view hierarchy so the fragment does not keep it
        // after its view is gone.
        _binding = null
    }

    override fun getLayoutId(): Int = R.layout.fragment_verify_pin_setting

    override fun onLoadFragment(savedInstanceState: Bundle?) {
        initObservers()
        initListeners()
    }

    private fun initListeners() {
        with(binding) {
            spvPin.setOnEditorActionListener {
                // The event is posted on every editor action, before the length check, so attempts
                // with a short PIN are also reported.
                viewModel.postEvent("inp_createPinSttg_confirmPin_next_click")
                // PIN must have 6 digits before it can be verified
                when (spvPin.getPINText().length < 6) {
                    // For "12345" the length is 5, so the keyboard is only closed and nothing is
                    // verified. "123456" goes on to verifyPin.
                    true -> requireActivity().hideKeyboardIfOpened()
                    false -> viewModel.verifyPin(spvPin.getPINText())
                }
            }
            spvPin.setPinViewTouchListener {
                viewModel.postEvent("inp_createPinSttg_confirmPin_click")
            }
        }
    }

    private fun initObservers() {
        viewModel.state.observe(viewLifecycleOwner, Observer { event ->
            event?.getContentIfNotHandled()?.let { state ->
                when (state) {
                    // PIN cleared, validation reset
                    2 -> {
                        with(binding) {
                            spvPin.setPINText("")
                            displayPinValidation(isValid = true)
                        }
                    }
                    // PIN confirmation did not match
                    3 -> {
                        with(binding) {
                            spvPin.setPINText("")
                            displayPinValidation(isValid = false)
                        }
                    }
                    // PIN confirmed
                    4 -> {
                        navigateToSuccessFragment()
                    }
                }
            }
        })

        binding.spvPin.getOnPINChange().observe(viewLifecycleOwner, Observer {
            when (it) {
                // user is typing the PIN
                1 -> displayPinValidation(isValid = true)
            }
        })
    }

    private fun navigateToSuccessFragment() {
        // The keyboard is closed before navigating so it does not stay open over the next screen.
        requireActivity().hideKeyboard()
        val directions =
            VerifyPinSettingFragmentDirections.Companion.actionVerifyPinFragmentToSuccessPinFragment()
        findNavController().navigateSafe(directions)
    }

    private fun displayPinValidation(isValid: Boolean) {
        // When valid, the box line turns grey and the message is removed. When invalid, the line
        // turns red and pin_error_message is shown. State 3 switches to the invalid look, and
        // typing (change value 1) or state 2 switches back.
        if (isValid) {
            binding.spvPin.setBoxLineColor(requireContext().loadColor(R.color.colorGrey30))
            binding.spvPin.setValidationText(null)
            binding.spvPin.hideValidationText()
        } else {
            binding.spvPin.setBoxLineColor(requireContext().loadColor(R.color.colorRed450))
            binding.spvPin.setValidationText(getString(R.string.pin_error_message))
            binding.spvPin.showValidationText()
        }
    }
}
