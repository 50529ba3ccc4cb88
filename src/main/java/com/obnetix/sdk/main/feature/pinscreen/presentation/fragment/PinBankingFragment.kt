/*
 * Takes a 6-digit PIN, stores it as the initial PIN in PinTransferVM, and moves to the verify-PIN
 * screen. The view model is obtained with Koin's sharedViewModel, so it is scoped to the host
 * activity and the next screen can read the stored PIN. Two paths reach navigation: the keyboard
 * action once at least 6 digits are present, or the text watcher as soon as the length reaches
 * exactly 6. Observers are set up before the listeners, and a page-open analytics event is posted
 * when the fragment loads.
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
import com.obnetix.sdk.main.databinding.FragmentPinBankingBinding
import com.obnetix.sdk.main.feature.pinscreen.presentation.viewmodel.PinTransferVM
import com.obnetix.sdk.main.presentation.BaseFragmentVM
import com.obnetix.sdk.main.presentation.extension.hideKeyboardIfOpened
import com.obnetix.sdk.main.presentation.extension.navigateSafe
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class PinBankingFragment : BaseFragmentVM<PinTransferVM>() {
    private var _binding: FragmentPinBankingBinding? = null
    private val binding get() = _binding!!
    val viewModel: PinTransferVM by sharedViewModel()

    override fun getVM(): PinTransferVM =
        viewModel

    private fun initListeners() {
        // The analytics event is posted before the length check, so it is also sent when the
        // keyboard action is rejected.
        binding.spvPin.setOnEditorActionListener {
            viewModel.postEvent("inp_createPin_inputPin_next_click")
            // With fewer than 6 digits, the keyboard action only hides the keyboard and the PIN
            // stays in the field.
            if (binding.spvPin.pinText.length < 6) {
                requireActivity().hideKeyboardIfOpened()
                return@setOnEditorActionListener
            }
            viewModel.setInitialPin(binding.spvPin.pinText)
            navigateToVerifyPin()
        }

        binding.spvPin.setPinViewTouchListener {
            viewModel.postEvent("inp_createPin_inputPin_click")
        }

        binding.spvPin.setOnTextChangeListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Runs after every edit. Resetting pinText re-enters this callback with length 0,
                // which fails the check, so it does not loop.
                if (binding.spvPin.pinText.length == 6) {
                    viewModel.postEvent("inp_createPin_inputPin_next_click")
                    viewModel.setInitialPin(binding.spvPin.pinText)
                    // Cleared before navigating, so coming back to this screen shows an empty PIN
                    // field.
                    binding.spvPin.pinText = ""
                    navigateToVerifyPin()
                }
            }
            override fun afterTextChanged(editable: Editable?) {
            }
        })
    }

    private fun initObservers() {
        viewModel.initialPin.observe(viewLifecycleOwner) {}
    }

    fun navigateToVerifyPin() {
        val action =
            PinBankingFragmentDirections.Companion.actionPinBankingFragmentToVerifyPinBankingFragment()
        findNavController().navigateSafe(action)
    }

    override fun getLayoutId(): Int =
        R.layout.fragment_pin_banking

    override fun setupDataBinding(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentPinBankingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onLoadFragment(savedInstanceState: Bundle?) {
        initObservers()
        initListeners()
        viewModel.postEvent("pg_createPin_create_open")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Nulled so the destroyed view is not retained; the binding getter throws after this
        // point.
        _binding = null
    }
}
