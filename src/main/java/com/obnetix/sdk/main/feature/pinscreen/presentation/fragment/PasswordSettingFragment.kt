/*
 * Collects the banking password, enables Next once at least 8 characters are typed, and sends the
 * text to PinSettingVM for verification. The view model answers through its state LiveData with a
 * result code: on success the fragment navigates to the PIN screen, and on rejection it clears the
 * field and shows an error. The binding exists only between setupDataBinding and onDestroyView,
 * and onLoadFragment wires the listeners and observers within that window. Touches and Next clicks
 * also post analytics event names through the view model.
 */
package com.obnetix.sdk.main.feature.pinscreen.presentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.obnetix.sdk.main.R
import com.obnetix.sdk.main.databinding.FragmentPasswordSettingBinding
import com.obnetix.sdk.main.feature.pinscreen.presentation.viewmodel.PinSettingVM
import com.obnetix.sdk.main.presentation.BaseFragmentVM
import com.obnetix.sdk.main.presentation.extension.hideKeyboardIfOpened
import com.obnetix.sdk.main.presentation.extension.hideSoftKeyboard
import com.obnetix.sdk.main.presentation.extension.navigateSafe
import org.koin.androidx.viewmodel.ext.android.viewModel

class PasswordSettingFragment : BaseFragmentVM<PinSettingVM>() {
    private var _binding: FragmentPasswordSettingBinding? = null
    /**
     * Throws if read before setupDataBinding runs or after onDestroyView clears the backing field.
     */
    private val binding get() = _binding!!
    private val viewModel: PinSettingVM by viewModel()

    override fun getVM(): PinSettingVM =
        viewModel

    private fun setupObserver() {
        binding.etPassword.onTextChange.observe(viewLifecycleOwner) {
            // Rechecked on every text change, so a 7-character entry leaves Next disabled and the
            // 8th character enables it.
            binding.btnNext.isEnabled = (it.length >= 8)
        }

        // An event whose contentIfNotHandled returns null is skipped by the let, and codes other
        // than 0 and 1 fall through the when with no effect.
        viewModel.state.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let {
                // 0: password verified, 1: password rejected
                when (it) {
                    0 -> {
                        val action =
                            PasswordSettingFragmentDirections.Companion.actionPasswordFragmentToPinFragment()
                        findNavController().navigateSafe(action)
                    }

                    1 -> {
                        // Clearing the text also drops it below 8 characters, so the length
                        // observer disables Next again.
                        binding.etPassword.text = ""
                        binding.etPassword.setIsValidateError(true)
                        binding.etPassword.setErrorText(getString(R.string.pin_banking_password_input_error))
                    }
                }
            }
        }
    }

    private fun setupUIListener() {
        binding.btnNext.setOnClickListener { onNextClicked() }

        // The keyboard's next action only hides the keyboard and drops focus; it does not submit.
        binding.etPassword.onKeyboardNextClicked {
            activity?.hideSoftKeyboard()
            binding.etPassword.clearFocus()
        }

        binding.etPassword.setEditTextOnTouchListener {
            viewModel.postEvent("inp_createPinSttg_Password_click")
        }
    }

    private fun onNextClicked() {
        viewModel.postEvent("btn_createPinSttg_Password_next_click")
        viewModel.verifyPassword(binding.etPassword.text)
        // The error flag is reset after the verification request, and a later rejection event
        // turns it back on.
        binding.etPassword.setIsValidateError(false)
    }

    override fun getLayoutId(): Int =
        R.layout.fragment_password_setting

    override fun setupDataBinding(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentPasswordSettingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onLoadFragment(savedInstanceState: Bundle?) {
        requireActivity().hideKeyboardIfOpened()
        setupUIListener()
        setupObserver()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released here so the fragment does not keep the destroyed view alive; any binding access
        // after this point throws.
        _binding = null
    }
}
