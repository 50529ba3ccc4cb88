/*
 * Asks the user for their banking password before PIN creation and checks it through the
 * activity-shared PinTransferVM. The Next button turns on once the input reaches eight characters,
 * and a click sends the text off for verification. The view model's state code then either moves
 * to the PIN screen or clears the field and shows an error and a dialog. A customerState emission
 * records on LogoutViewModel whether the block is permanent and starts logout; the logout result
 * then opens login with the matching reason. Analytics events go out through postEvent on opening
 * and on each interaction.
 */
package com.obnetix.sdk.main.feature.pinscreen.presentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.obnetix.sdk.main.R
import com.obnetix.sdk.main.data.entity.ObnetixDialogUI
import com.obnetix.sdk.main.data.enums.CustomerState
import com.obnetix.sdk.main.databinding.FragmentPasswordBankingBinding
import com.obnetix.sdk.main.feature.pinscreen.presentation.navigator.PinNavigator
import com.obnetix.sdk.main.feature.pinscreen.presentation.viewmodel.PinTransferVM
import com.obnetix.sdk.main.presentation.BaseFragmentVM
import com.obnetix.sdk.main.presentation.extension.hideKeyboardIfOpened
import com.obnetix.sdk.main.presentation.extension.hideSoftKeyboard
import com.obnetix.sdk.main.presentation.extension.navigateSafe
import com.obnetix.sdk.main.presentation.vm.LogoutViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class PasswordBankingFragment : BaseFragmentVM<PinTransferVM>() {

    /**
     * Non-null only between setupDataBinding and onDestroyView; reading binding outside that
     * window throws.
     */
    private var _binding: FragmentPasswordBankingBinding? = null
    private val binding get() = _binding!!
    /**
     * Scoped to the activity, so the verification state and customer state are shared with other
     * screens of the same activity.
     */
    private val viewModel: PinTransferVM by sharedViewModel()
    private val logoutViewModel: LogoutViewModel by viewModel()
    private val navigator: PinNavigator by inject { parametersOf(activity) }

    override fun getLayoutId(): Int = R.layout.fragment_password_banking

    override fun getVM(): PinTransferVM = viewModel

    override fun setupDataBinding(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentPasswordBankingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here to release the old
        // view hierarchy.
        _binding = null
    }

    override fun onLoadFragment(savedInstanceState: Bundle?) {
        requireActivity().hideKeyboardIfOpened()
        setupUIListener()
        setupObserver()
        viewModel.postEvent("pg_createPin_open")
    }

    private fun setupObserver() {
        with(binding) {
            etPassword.onTextChange.observe(viewLifecycleOwner) {
                if (it != null) {
                    // For example, seven characters leave the button disabled and eight enable it;
                    // null emissions leave it unchanged.
                    btnNext.isEnabled = it.length >= 8
                }
            }
        }

        viewModel.state.observe(viewLifecycleOwner) {
            // Only codes 0 and 1 are handled; any other code is ignored.
            it?.getContentIfNotHandled()?.let { code ->
                // 0: password verified, 1: password does not match
                when (code) {
                    0 -> {
                        findNavController().navigateSafe(PasswordBankingFragmentDirections.Companion.actionPasswordBankingFragmentToPinBankingFragment())
                    }

                    1 -> {
                        binding.etPassword.run {
                            // The rejected password is wiped so the user must retype it, and the
                            // error text is shown alongside the dialog.
                            text = ""
                            setIsValidateError(true)
                            setErrorText(getString(R.string.pin_embedded_banking_password_input_error))
                        }
                        showPasswordNotMatchDialog()
                    }
                }
            }
        }

        viewModel.customerState.observe(viewLifecycleOwner) { customerState ->
            if (customerState == null) {
                return@observe
            }

            when (customerState) {
                // Any other state leaves pinPermanentBlocked at its previous value.
                CustomerState.CUSTOMER_STATUS_BLOCKED -> logoutViewModel.pinPermanentBlocked = true
                CustomerState.CUSTOMER_STATUS_BLOCKED_TEMP -> logoutViewModel.pinPermanentBlocked = false
                else -> Unit
            }

            // Logout runs for every non-null customer state, not only the two blocked ones.
            logoutViewModel.logoutUser()
        }

        logoutViewModel.logoutResult.observe(viewLifecycleOwner) { result ->
            if (result == null) {
                return@observe
            }

            // This reads the flag set in the customerState observer before logoutUser was called,
            // so that order decides the reason string passed to login.
            if (logoutViewModel.pinPermanentBlocked) {
                navigator.goToLogin("pin_permanent_blocked")
            } else {
                navigator.goToLogin("pin_temp_blocked")
            }
        }
    }

    private fun setupUIListener() {
        with(binding) {
            btnNext.setOnClickListener {
                viewModel.postEvent("btn_createPin_Password_next_click")
                with(viewModel) {
                    // The answer arrives asynchronously through the state observer above as code 0
                    // or 1.
                    verifyPassword(binding.etPassword.text)
                }
                // The error is cleared on every click before the result arrives; code 1 sets it
                // again.
                binding.etPassword.setIsValidateError(false)
            }
            etPassword.setEditTextOnTouchListener {
                viewModel.postEvent("inp_createPin_Password_click")
            }
            // Keyboard Next only hides the keyboard and drops focus; it does not submit the
            // password.
            etPassword.onKeyboardNextClicked {
                activity?.hideSoftKeyboard()
                binding.etPassword.clearFocus()
            }
            tvForgotPassword.setOnClickListener {
                viewModel.postEvent("btn_createPin_forgotPassword_click")
                navigator.showForgotPasswordDialog()
            }
        }
    }

    private fun showPasswordNotMatchDialog() {
        viewModel.postEvent("pg_createPin_passwordNotMatch_show")

        // One-button dialog with the body text visible and the secondary button hidden.
        navigator.showDialog(
            ObnetixDialogUI(
                title = getString(R.string.login_validation_title),
                bodyText = getString(R.string.login_validation_body),
                buttonPrimaryText = getString(R.string.login_validation_button),
                isSecondaryButtonDisplayed = false,
                isBodyTextDisplayed = true,
            )
        )
    }
}
