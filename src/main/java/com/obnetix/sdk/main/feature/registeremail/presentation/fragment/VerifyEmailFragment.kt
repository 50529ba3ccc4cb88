/*
 * Runs the email verification screen of the email registration flow. It shows the user's email and
 * lets the user resend the verification mail, re-check whether the email is verified, or leave to
 * change the email. onLoadFragment registers observers on a view model shared with the host
 * activity, then sets the click listeners, then asks for the user's email. A resend result shows a
 * success snackbar, and a true verified state moves to the success screen. Because the view model
 * outlives this view, a value it already held when observing starts is skipped once.
 */
package com.obnetix.sdk.main.feature.registeremail.presentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.obnetix.sdk.main.R
import com.obnetix.sdk.main.databinding.FragmentVerifyEmailBinding
import com.obnetix.sdk.main.feature.registeremail.presentation.navigator.EmailRegisterNavigator
import com.obnetix.sdk.main.feature.registeremail.presentation.viewmodel.EmailVerificationViewModel
import com.obnetix.sdk.main.presentation.BaseFragmentVM
import com.obnetix.sdk.main.presentation.extension.loadDrawable
import com.obnetix.sdk.main.presentation.extension.navigateSafe
import com.obnetix.sdk.main.presentation.extension.showSnackbarImgSuccess
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.parameter.parametersOf

internal class VerifyEmailFragment : BaseFragmentVM<EmailVerificationViewModel>() {

    private var _binding: FragmentVerifyEmailBinding? = null
    /**
     * Throws if read before setupDataBinding has set _binding.
     */
    private val binding get() = _binding!!
    private val viewModel by sharedViewModel<EmailVerificationViewModel>()
    /**
     * Resolved on first use, with the host activity passed to Koin as its parameter, so it must
     * not be read before the fragment is attached.
     */
    private val navigator : EmailRegisterNavigator by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED) { parametersOf(requireActivity()) }
    /**
     * Holds the last email delivered by userEmail and stays null until one arrives.
     */
    private var email : String? = null

    companion object{
        const val SOURCE_FROM_VERIFY_EMAIL = "SOURCE_FROM_VERIFY_EMAIL"
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_verify_email
    }

    override fun getVM(): EmailVerificationViewModel =
        viewModel

    override fun setupDataBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        _binding = FragmentVerifyEmailBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onLoadFragment(savedInstanceState: Bundle?) {
        initObservers()
        initListeners()
        viewModel.getUserEmail()
    }

    private fun initObservers() {
        // A value already held when this view starts observing belongs to an earlier resend.
        var skipStale = viewModel.resendEmailSuccess.value != null
        viewModel.resendEmailSuccess.observe(
            viewLifecycleOwner,
            Observer { event ->
                if (skipStale) {
                    // The flag is cleared on the first delivery, so only that one replayed value
                    // is dropped and every later event goes through.
                    skipStale = false
                    return@Observer
                }
                event?.let {
                    showImageSnackbar()
                }
            }
        )

        // A verified state already held when this view starts observing has been navigated on.
        var skipStaleState = viewModel.emailVerificationState.value != null
        viewModel.emailVerificationState.observe(
            viewLifecycleOwner,
            Observer { isVerified ->
                if (skipStaleState) {
                    skipStaleState = false
                    return@Observer
                }
                isVerified?.let {
                    checkStateForNavigate(it)
                }
            }
        )

        viewModel.userEmail.observe(
            viewLifecycleOwner,
            Observer { email ->
                email?.let {
                    this.email = it
                    // The field is read again when the change-email button is pressed.
                    binding.tvEmail.text = this.email
                }
            }
        )
    }

    private fun showImageSnackbar() {
        // The !! throws if the drawable cannot be loaded.
        val iconDrawable = requireContext().loadDrawable(R.drawable.ic_toast_success)!!
        val message = getString(R.string.email_verification_send_success)
        val rootView = binding.root

        requireActivity().showSnackbarImgSuccess(
            rootView,
            iconDrawable,
            R.layout.custom_snackbar_image,
            message
        )
    }

    private fun initListeners() {
        binding.apply {
            btnRefresh.setOnClickListener {
                // The result comes back through the emailVerificationState observer, not from this
                // call.
                viewModel.getEmailVerificationState()
            }

            btnChangeEmail.setOnClickListener {
                // Passes the current email, which may still be null, with SOURCE_FROM_VERIFY_EMAIL
                // as the origin, then finishes this flow's activity.
                navigator.navigateToChangeEmail(email, SOURCE_FROM_VERIFY_EMAIL)
                requireActivity().finish()
            }

            tvResend.setOnClickListener {
                viewModel.resendEmail()
            }

        }
    }

    private fun checkStateForNavigate(isVerified: Boolean) {
        // A false state does nothing, so the user stays here until a later refresh returns true.
        if (isVerified) {
            val action = VerifyEmailFragmentDirections.actionVerifyEmailFragmentToSuccessEmailVerifyFragment()
            findNavController().navigateSafe(action)
        }
    }
}
