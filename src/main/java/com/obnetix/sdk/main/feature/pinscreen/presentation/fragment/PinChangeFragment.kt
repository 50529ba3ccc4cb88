/*
 * Collects a new PIN on the change-PIN screen and stores it in a PinChangeVM taken from the host
 * activity's scope, so any screen in the same activity that asks for the shared instance gets the
 * same object. onLoadFragment wires the observer and the PIN-view listeners, then posts the open
 * event. The keyboard's next action either dismisses the keyboard or stores the PIN and moves to
 * the verify step.
 */
package com.obnetix.sdk.main.feature.pinscreen.presentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.obnetix.sdk.main.R
import com.obnetix.sdk.main.databinding.FragmentPinChangeBinding
import com.obnetix.sdk.main.feature.pinscreen.presentation.viewmodel.PinChangeVM
import com.obnetix.sdk.main.presentation.BaseFragmentVM
import com.obnetix.sdk.main.presentation.extension.hideKeyboardIfOpened
import com.obnetix.sdk.main.presentation.extension.navigateSafe
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * PinChangeFragment
 *
 * A fragment responsible for handling the "Change PIN" feature.
 *
 * This screen displays a PIN input interface where users enter
 * a 6-digit PIN before proceeding to the verification step.
 *
 * Key responsibilities:
 *  - Initializes and manages [PinChangeVM], shared with the host activity.
 *  - Observes the initial PIN.
 *
 * Navigation:
 *  -> Navigates to `VerifyPinChangeFragment` after valid PIN entry.
 */
class PinChangeFragment :
    BaseFragmentVM<PinChangeVM>() {

    private var _binding: FragmentPinChangeBinding? = null
    /**
     * Usable only between setupDataBinding and onDestroyView; reading it outside that window
     * throws because _binding is null.
     */
    private val binding get() = _binding!!

    /**
     * sharedViewModel scopes the instance to the activity, not to this fragment, so the stored PIN
     * outlives this screen's navigation.
     */
    private val viewModel: PinChangeVM by sharedViewModel()

    override fun getVM(): PinChangeVM = viewModel

    override fun setupDataBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): View {
        _binding = FragmentPinChangeBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun initListeners() {
        binding.apply {
            spvPin.setOnEditorActionListener {
                viewModel.postEvent("inp_changePin_inputPin_next_click")

                // A short entry such as "12345" (length 5) only hides the keyboard and keeps the
                // user here; six or more characters are stored and trigger navigation.
                if (spvPin.getPINText().length < 6) {
                    requireActivity().hideKeyboardIfOpened()
                } else {
                    viewModel.setInitialPin(spvPin.getPINText())
                    navigateToVerifyPin()
                }
            }

            spvPin.setPinViewTouchListener {
                viewModel.postEvent("inp_changePin_inputPin_click")
            }
        }
    }

    private fun initObservers() {
        viewModel.initialPin.observe(viewLifecycleOwner) { pin -> if (pin != null) {} }
    }

    private fun navigateToVerifyPin() {
        findNavController().navigateSafe(
                PinChangeFragmentDirections.Companion.actionPinChangeFragmentToVerifyPinChangeFragment(),
            )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released so the destroyed view hierarchy is not held while the fragment itself stays on
        // the back stack.
        _binding = null
    }

    override fun onLoadFragment(savedInstanceState: Bundle?) {
        initObservers()
        initListeners()
        viewModel.postEvent("pg_changePin_open")
    }

    override fun getLayoutId(): Int = R.layout.fragment_pin_change
}
