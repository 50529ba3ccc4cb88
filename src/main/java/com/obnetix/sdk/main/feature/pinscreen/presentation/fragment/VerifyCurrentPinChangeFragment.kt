/*
 * Asks for the user's current PIN before a PIN change, checks it through a view model shared with
 * the host activity, and reacts to the result. Loading the fragment wires the observers, then the
 * input listeners; a completed entry of at least six characters calls verifyCurrentPin. The
 * response LiveData feeds processState, which shows attempt-specific error labels, marks the input
 * as wrong, moves on to the change screen on a match, or opens a blocking dialog. Each response is
 * handled once and then reset. The view binding is only valid between setupDataBinding and
 * onDestroyView.
 */
package com.obnetix.sdk.main.feature.pinscreen.presentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import com.obnetix.sdk.main.R
import com.obnetix.sdk.main.data.entity.ImageDialogData
import com.obnetix.sdk.main.databinding.FragmentVerifyCurrentPinChangeBinding
import com.obnetix.sdk.main.environmentchanger.data.repository.BaseUrlRepository
import com.obnetix.sdk.main.feature.pinscreen.presentation.dto.VerifyPinResponseUI
import com.obnetix.sdk.main.feature.pinscreen.presentation.navigator.PinNavigator
import com.obnetix.sdk.main.feature.pinscreen.presentation.viewmodel.PinChangeVM
import com.obnetix.sdk.main.presentation.BaseFragmentVM
import com.obnetix.sdk.main.presentation.extension.hideKeyboardIfOpened
import com.obnetix.sdk.main.presentation.extension.loadColor
import com.obnetix.sdk.main.presentation.extension.navigateSafe
import com.obnetix.sdk.main.presentation.widget.ImageDialog
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.parameter.parametersOf

class VerifyCurrentPinChangeFragment : BaseFragmentVM<PinChangeVM>() {

    private var _binding: FragmentVerifyCurrentPinChangeBinding? = null
    /**
     * Throws if read before inflation or after onDestroyView has cleared the backing field.
     */
    private val binding get() = _binding!!

    /**
     * Resolved through Koin's sharedViewModel, so the same PinChangeVM instance is shared with
     * other fragments of the host activity.
     */
    private val viewModel: PinChangeVM by sharedViewModel()
    /**
     * Resolved lazily on first use, with the current activity passed as the Koin parameter.
     */
    private val navigator: PinNavigator by inject { parametersOf(activity) }
    private val baseUrl: BaseUrlRepository by inject()

    override fun getVM() = viewModel

    override fun onLoadFragment(savedInstanceState: Bundle?) {
        initObservers()
        initListeners()
        viewModel.postEvent("pg_verifyCurrentPin_open")
    }

    private fun initObservers() {
        // Null values are skipped, so resetting the response after handling it does not run
        // processState a second time.
        viewModel.verifyPinResponse.observe(viewLifecycleOwner) { verifyPinResponse ->
            verifyPinResponse ?: return@observe
            processState(verifyPinResponse)
            viewModel.resetVerifyPinResponse()
        }

        // The empty observer keeps currentPin observed for the view's lifetime without reacting to
        // its values.
        viewModel.currentPin.observe(viewLifecycleOwner) { }

        // When the PIN view emits 1 while the error text is visible, the grey, error-free state is
        // restored.
        binding.spvPin.onPINChange.observe(viewLifecycleOwner) {
            if (it == 1) {
                if (binding.spvPin.isValidationVisible) {
                    displayPinValidation(true)
                }
            }
        }
    }

    private fun initListeners() {
        with(binding) {
            tvForgotPin.setOnClickListener { navigator.showForgotPinDialog() }
            spvPin.setOnEditorActionListener {
                // The analytics event is posted on every editor action, whether or not
                // verification follows.
                viewModel.postEvent("btn_changePin_oldPin_next_click")
                // With fewer than six characters only the keyboard is hidden and nothing is sent
                // for verification.
                if (spvPin.getPINText().length < 6) {
                    requireActivity().hideKeyboardIfOpened()
                } else {
                    viewModel.verifyCurrentPin(spvPin.getPINText())
                }
            }

            spvPin.setPinViewTouchListener {
                viewModel.postEvent("inp_changePin_oldPin_click")
            }
        }
    }

    private fun processState(resultState: VerifyPinResponseUI) {

        // Each label is shown only on its exact count: count 2 shows the second-attempt text,
        // count 4 the fourth, and counts such as 1, 3 or 5 hide both.
        if (resultState.wrongAttemptCount == 2) {
            binding.tvErrorSecond.visibility = View.VISIBLE
        } else {
            binding.tvErrorSecond.visibility = View.GONE
        }

        if (resultState.wrongAttemptCount == 4) {
            binding.tvErrorFourth.visibility = View.VISIBLE
        } else {
            binding.tvErrorFourth.visibility = View.GONE
        }

        with(binding) {
            // Navigation does not return early, so the validation and blocked checks below still
            // run against the same result.
            if (!resultState.isBlocked && resultState.isPinMatch) {
                navigateToPinChange()
            }

            // It will value greater than 0 when the input was failed
            if (resultState.wrongAttemptCount > 0) {
                // A failed attempt clears the typed PIN and turns the boxes red. A count of 0
                // restores the neutral state.
                displayPinValidation(false)
            } else {
                displayPinValidation(true)
            }

            // Check if the input was blocked or not
            if (resultState.isBlocked && resultState.isTemporary) {
                showPinBlockedTemporary(resultState.timeRemaining)
            } else if (resultState.isBlocked && !resultState.isTemporary) {
                showPinBlockedPermanent()
            }
        }
    }

    private fun navigateToPinChange() {
        val directions =
            VerifyCurrentPinChangeFragmentDirections.actionVerifyCurrentPinChangeFragmentToPinChangeFragment()
        findNavController().navigateSafe(directions)
    }

    /**
     * true hides the error and sets grey box lines. false empties the input so the user retypes,
     * then shows the red error message.
     */
    private fun displayPinValidation(isHide: Boolean) {
        with(binding.spvPin) {
            if (isHide) {
                setBoxLineColor(requireContext().loadColor(R.color.colorGrey30))
                setValidationText(null)
                hideValidationText()
            } else {
                setPINText("")
                setBoxLineColor(requireContext().loadColor(R.color.colorRed450))
                setValidationText(getString(R.string.pin_error_message))
                showValidationText()
            }
        }
    }

    private fun showPinBlockedDialog(dialogData: ImageDialogData) {
        val dialog = ImageDialog.newInstance(imageDialogData = dialogData)

        // The fragment's context is cast to AppCompatActivity, and the dialog is added to the
        // activity's fragment manager under this fragment's tag. commitAllowingStateLoss lets the
        // transaction run even after state has been saved.
        with(context as AppCompatActivity) {
            this.supportFragmentManager.beginTransaction().add(dialog, tag).commitAllowingStateLoss()
        }
    }

    private fun showPinBlockedTemporary(timeRemaining: Int) {
        // timeRemaining is formatted into the time string, and each non-null callback dismisses
        // the dialog if present and then finishes the activity.
        val dialogData = ImageDialogData(
            R.drawable.img_pin_blocked_30,
            requireContext().getString(R.string.pin_blocked_title),
            requireContext().getString(R.string.pin_blocked_temporary_desc),
            requireContext().getString(
                R.string.pin_blocked_temporary_desc_time, timeRemaining,
            ),
            requireContext().getString(
                R.string.back_to_home,
            ),
            null,
            AUTO_REDIRECT_POPUP_TIMER,
            {
                it?.dismiss()
                navigateToDashboard()
            },
            null,
            {
                it?.dismiss()
                navigateToDashboard()
            },
        )

        showPinBlockedDialog(dialogData)
    }

    private fun showPinBlockedPermanent() {
        // The first callback opens contact support; the other two finish the activity, the same as
        // the temporary dialog.
        val dialogData = ImageDialogData(
            R.drawable.img_pin_blocked_permanent,
            requireContext().getString(R.string.pin_blocked_title),
            requireContext().getString(R.string.pin_blocked_permanent_desc),
            null,
            requireContext().getString(
                R.string.pin_blocked_btn_contact_support,
            ),
            requireContext().getString(
                R.string.back_to_home,
            ),
            AUTO_REDIRECT_POPUP_TIMER,
            {
                it?.dismiss()
                navigateToContactSupport()
            },
            {
                it?.dismiss()
                navigateToDashboard()
            },
            {
                it?.dismiss()
                navigateToDashboard()
            },
        )

        showPinBlockedDialog(dialogData)
    }

    // then do the redirect to the contact support in browser
    private fun navigateToContactSupport() {
        // The host activity is finished before the custom tab opens. The URL is built from the
        // repository's support base URL.
        activity?.finish()
        val url = "${baseUrl.urlSupportObnetix}/help-center/contact-us?source=examplepartner-mobile"
        navigator.goToCustomTab(url)
    }

    private fun navigateToDashboard() {
        activity?.finish()
    }

    companion object {
        /**
         * Passed in milliseconds to both blocked dialogs.
         */
        private const val AUTO_REDIRECT_POPUP_TIMER = 10000L // 10s
    }

    override fun setupDataBinding(inflater: LayoutInflater, container: ViewGroup?): View {
        // attachToParent is false because the fragment manager attaches the returned root view
        // itself.
        _binding = FragmentVerifyCurrentPinChangeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_verify_current_pin_change
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the binding does not keep the destroyed view hierarchy in memory.
        _binding = null
    }
}
