/*
 * Shows the screen that follows a successful email verification, whose only action closes the host
 * activity. The view model is activity-scoped, so it is the same instance that other fragments in
 * that activity receive.
 */
package com.obnetix.sdk.main.feature.registeremail.presentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obnetix.sdk.main.R
import com.obnetix.sdk.main.databinding.FragmentEmailSuccessVerificationBinding
import com.obnetix.sdk.main.feature.registeremail.presentation.navigator.EmailRegisterNavigator
import com.obnetix.sdk.main.feature.registeremail.presentation.viewmodel.EmailVerificationViewModel
import com.obnetix.sdk.main.presentation.BaseFragmentVM
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.parameter.parametersOf

internal class SuccessVerifyEmailFragment : BaseFragmentVM<EmailVerificationViewModel>() {

    private var _binding: FragmentEmailSuccessVerificationBinding? = null
    /**
     * Reading this before setupDataBinding has assigned _binding throws a NullPointerException.
     */
    private val binding get() = _binding!!
    private val navigator: EmailRegisterNavigator by inject { parametersOf(requireActivity()) }
    /**
     * sharedViewModel scopes the instance to the activity, so its state survives moving between
     * fragments there.
     */
    private val viewModel: EmailVerificationViewModel by sharedViewModel()

    override fun getVM(): EmailVerificationViewModel = viewModel

    override fun setupDataBinding(inflater: LayoutInflater, group: ViewGroup?): View {
        // Passing false leaves attaching the returned root to the caller rather than to inflate.
        _binding = FragmentEmailSuccessVerificationBinding.inflate(
            inflater,
            group,
            false
        )
        return binding.root
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_email_success_verification
    }

    override fun onLoadFragment(savedInstanceState: Bundle?) {

        initListeners()
    }

    private fun initListeners() {
        binding.btnBackToHome.setOnClickListener {
            // The safe call skips finishing when the fragment is no longer attached to an
            // activity.
            activity?.finish()
        }
    }
}
