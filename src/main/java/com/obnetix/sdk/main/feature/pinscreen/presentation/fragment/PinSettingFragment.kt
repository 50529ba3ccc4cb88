/*
 * Collects the first entry of a new PIN while one is being set, and hands it to a PinSettingVM
 * scoped to this fragment alone. onLoadFragment registers the observer and the PIN-view listeners
 * but posts no open event. The keyboard's next action either dismisses the keyboard for a short
 * entry or stores the text and opens the verify screen. A separate event is posted for each touch
 * and each next action.
 */
package com.obnetix.sdk.main.feature.pinscreen.presentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.obnetix.sdk.main.R
import com.obnetix.sdk.main.databinding.FragmentPinSettingBinding
import com.obnetix.sdk.main.feature.pinscreen.presentation.viewmodel.PinSettingVM
import com.obnetix.sdk.main.presentation.BaseFragmentVM
import com.obnetix.sdk.main.presentation.extension.hideKeyboardIfOpened
import com.obnetix.sdk.main.presentation.extension.navigateSafe
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * PinSettingFragment
 *
 * A fragment responsible for handling the "Setting PIN" feature.
 *
 * This screen displays a PIN input interface where users can
 * enter a 6-digit PIN.
 *
 * Key responsibilities:
 *  - Initializes and manages [PinSettingVM].
 *  - Observes the initial PIN.
 *
 * Navigation:
 *  -> Navigates to `VerifyPinFragment` after PIN entry.
 */
class PinSettingFragment : BaseFragmentVM<PinSettingVM>() {

    private var _binding: FragmentPinSettingBinding? = null
    /**
     * Same lifetime rule: non-null only from setupDataBinding until onDestroyView clears it.
     */
    private val binding get() = _binding!!

    /**
     * viewModel() yields a fragment-scoped instance, unlike the activity-shared one on the
     * change-PIN screen.
     */
    private val viewModel: PinSettingVM by viewModel()

    override fun getVM(): PinSettingVM = viewModel

    override fun setupDataBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): View {
        _binding = FragmentPinSettingBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun initListeners() {
        binding.apply {
            spvPin.setOnEditorActionListener {
                viewModel.postEvent("inp_createPinSttg_inputPin_next_click")

                // Entries of length 0 to 5 never reach setInitialPin; at length 6 the whole text
                // is stored before navigating.
                if (spvPin.getPINText().length < 6) {
                    requireActivity().hideKeyboardIfOpened()
                } else {
                    viewModel.setInitialPin(spvPin.getPINText())
                    navigateToVerifyPin()
                }
            }

            spvPin.setPinViewTouchListener {
                viewModel.postEvent("inp_createPinSttg_inputPin_click")
            }
        }
    }

    private fun initObservers() {
        viewModel.initialPin.observe(viewLifecycleOwner) { pin -> if (pin != null) {} }
    }

    private fun navigateToVerifyPin() {
        findNavController().navigateSafe(
            PinSettingFragmentDirections.Companion.actionPinFragmentToVerifyPinFragment()
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the binding does not keep references to views after they are destroyed.
        _binding = null
    }

    override fun onLoadFragment(savedInstanceState: Bundle?) {
        initObservers()
        initListeners()
    }

    override fun getLayoutId(): Int = R.layout.fragment_pin_setting
}
