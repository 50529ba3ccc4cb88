/*
 * Shows an onboarding screen for creating a banking PIN and goes on to the password step when its
 * button is tapped. Event names are posted to the view model when the screen opens and on each
 * click. setupDataBinding must run before onLoadFragment, because the click listener is wired
 * through the binding.
 */
package com.obnetix.sdk.main.feature.pinscreen.presentation.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.obnetix.sdk.main.R
import com.obnetix.sdk.main.databinding.FragmentOnBoardingBankingPinBinding
import com.obnetix.sdk.main.feature.pinscreen.presentation.viewmodel.PinTransferVM
import com.obnetix.sdk.main.presentation.BaseFragmentVM
import com.obnetix.sdk.main.presentation.extension.navigateSafe
import org.koin.androidx.viewmodel.ext.android.viewModel

class OnBoardingBankingPinFragment : BaseFragmentVM<PinTransferVM>() {
    private var _binding: FragmentOnBoardingBankingPinBinding? = null
    /**
     * Throws if read before setupDataBinding or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun getLayoutId(): Int = R.layout.fragment_on_boarding_banking_pin

    private val viewModel: PinTransferVM by viewModel()

    override fun getVM(): PinTransferVM = viewModel

    override fun onLoadFragment(savedInstanceState: Bundle?) {
        viewModel.postEvent("pg_createPinOnboarding_open")
        setupUIListener()
    }

    private fun setupUIListener() = with(binding) {
        btnNext.setOnClickListener {
            viewModel.postEvent("btn_createPinOnboarding_click")
            findNavController().navigateSafe(OnBoardingBankingPinFragmentDirections.Companion.actionOnBoardingFragmentToPasswordBankingFragment())
        }
    }

    override fun setupDataBinding(inflater: LayoutInflater, container: ViewGroup?): View {
        // The view is not attached to the container here (attachToParent is false), since the
        // fragment returns the root for the framework to attach.
        _binding = FragmentOnBoardingBankingPinBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the old view hierarchy be freed while the fragment instance
        // lives on.
        _binding = null
    }
}
