/*
 * Shows the detail screen for one banking mutation, using a view model that Koin shares at
 * activity scope. setupDataBinding inflates the layout and binds the toolbar from the same root,
 * and onLoadFragment's steps then use those lateinit bindings. When the view model publishes a
 * mutation detail, its type is stored, a credit or debit analytics event is posted and the card
 * background may be recolored. The back button posts a matching back event only after a detail has
 * arrived.
 */
package com.obnetix.sdk.main.feature.mutation.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.obnetix.sdk.main.R
import com.obnetix.sdk.main.ObnetixSDK
import com.obnetix.sdk.main.databinding.CustomObnetixToolbarNobgBinding
import com.obnetix.sdk.main.databinding.FragmentBankingMutationDetailBinding
import com.obnetix.sdk.main.feature.mutation.presentation.viewmodel.BankingViewModel
import com.obnetix.sdk.main.presentation.BaseFragmentVM
import com.obnetix.sdk.main.presentation.extension.loadDrawable
import com.obnetix.sdk.main.presentation.extension.setIvColorVariable
import com.obnetix.sdk.main.presentation.extension.setViewColorVariable
import com.obnetix.sdk.main.presentation.extension.setNavigationIconTint
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

internal class BankingMutationDetailFragment : BaseFragmentVM<BankingViewModel>() {
    private val viewModel: BankingViewModel by sharedViewModel()
    private lateinit var binding: FragmentBankingMutationDetailBinding
    private lateinit var toolbarBinding: CustomObnetixToolbarNobgBinding
    /**
     * Stays unset until the first non-null detail arrives; reading it earlier throws, which is why
     * the back handler checks isInitialized.
     */
    private lateinit var mutationType: String

    override fun getLayoutId(): Int = R.layout.fragment_banking_mutation_detail

    override fun onLoadFragment(savedInstanceState: Bundle?) {
        initToolbar()
        initObservers()
        setupTheming()
    }

    override fun getVM(): BankingViewModel = viewModel

    override fun setupDataBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        binding = FragmentBankingMutationDetailBinding.inflate(
            inflater,
            container,
            false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setVm(viewModel)
        // Binds to the fragment's own root, so the toolbar views are found inside the inflated
        // layout rather than in a separately inflated one.
        toolbarBinding = CustomObnetixToolbarNobgBinding.bind(binding.root)
        return binding.root
    }

    private fun initObservers() {
        viewModel.mutationDetail.observe(viewLifecycleOwner, Observer {
            // Null details are skipped, so mutationType and the card color keep whatever the last
            // non-null detail set.
            it?.let { data ->
                mutationType = data.type
                // LiveData hands its current value to each new observer, so recreating the view
                // posts this event again for the same detail.
                postCreditOrDebitDetailAnalytics(
                    eventTypeCredit = "btn_MutasiDetailTrxCr_click",
                    eventTypeDebit = "btn_MutasiDetailTrxDb_click"
                )
                updateCardColor()
            }
        })
    }

    private fun initToolbar() {
        with(toolbarBinding.toolbar) {
            setTitle(getString(R.string.banking_mutation_detail_title))
            navigationIcon = requireContext().loadDrawable(R.drawable.ic_arrow_back_white_24)
            setNavigationOnClickListener {
                // Posted before leaving, once mutationType has been set.
                if (::mutationType.isInitialized) {
                    postCreditOrDebitDetailAnalytics(
                        eventTypeCredit = "btn_MutasiDetailTrxCrBack_click",
                        eventTypeDebit = "btn_MutasiDetailTrxDbBack_click"
                    )
                }
                requireActivity().onBackPressed()
            }
        }
    }

    /**
     * Returns true if debit detail, otherwise false (credit detail)
     */
    private fun isDebitDetail(): Boolean {
        // Exact, case-sensitive match; "CREDIT", unknown types and any other string all count as
        // credit here.
        return ("DEBIT" == mutationType)
    }

    /**
     * Post credit or debit detail analytics events
     */
    private fun postCreditOrDebitDetailAnalytics(eventTypeCredit: String, eventTypeDebit: String) {
        viewModel.postEvent(
            if (isDebitDetail()) {
                eventTypeDebit // Debit (DB)
            } else {
                eventTypeCredit // Credit (CR)
            }
        )
    }

    /**
     * Setup theming
     */
    private fun setupTheming() {
        // These colors come from SDK-wide settings and are applied once per load, whatever the
        // mutation type.
        binding.flDetail.setViewColorVariable(ObnetixSDK.colorVariable5)

        toolbarBinding.toolbar.setNavigationIconTint(ObnetixSDK.colorVariable6)
        toolbarBinding.toolbar.setTitleTextColor(ObnetixSDK.colorVariable6)
    }

    /**
     * Update card color
     */
    private fun updateCardColor() {
        // Only an exact "CREDIT" recolors the card; "DEBIT" or an unknown type keeps the layout's
        // default background, though analytics treats unknown types as credit.
        if ("CREDIT" == mutationType) {
            binding.ivBackground.setIvColorVariable(ObnetixSDK.colorVariable4)
        }
    }
}
