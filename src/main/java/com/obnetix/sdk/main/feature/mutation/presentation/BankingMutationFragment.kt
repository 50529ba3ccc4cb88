/*
 * Builds the banking mutation screen. It inflates one layout and binds the toolbar views from that
 * same root. Then onLoadFragment styles the toolbar, observes date resets and hands two containers
 * to a filter component and a list component. This fragment and both components use one
 * BankingViewModel scoped to the hosting activity, so filter changes reach the list through that
 * view model. The bindings are lateinit and set only in setupDataBinding, so any method that reads
 * them must run after it.
 */
package com.obnetix.sdk.main.feature.mutation.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obnetix.sdk.main.R
import com.obnetix.sdk.main.ObnetixSDK
import com.obnetix.sdk.main.databinding.CustomObnetixToolbarNobgBinding
import com.obnetix.sdk.main.databinding.FragmentBankingMutationBinding
import com.obnetix.sdk.main.feature.mutation.presentation.component.BankingMutationComponent
import com.obnetix.sdk.main.feature.mutation.presentation.component.BankingMutationFilterComponent
import com.obnetix.sdk.main.feature.mutation.presentation.viewmodel.BankingViewModel
import com.obnetix.sdk.main.feature.mutation.presentation.viewmodel.getFilterStatus
import com.obnetix.sdk.main.presentation.extension.setNavigationIconTint
import com.obnetix.sdk.main.presentation.BaseFragmentVM
import com.obnetix.sdk.main.presentation.extension.loadDrawable
import com.obnetix.sdk.main.presentation.extension.setViewColorVariable
import android.widget.LinearLayout
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class BankingMutationFragment :
    BaseFragmentVM<BankingViewModel>() {

    override fun getLayoutId(): Int = R.layout.fragment_banking_mutation

    /**
     * Assigned in setupDataBinding; reading it before then throws
     * UninitializedPropertyAccessException, and toolbarBinding behaves the same.
     */
    private lateinit var binding: FragmentBankingMutationBinding
    private lateinit var toolbarBinding: CustomObnetixToolbarNobgBinding

    // Shared with the hosting activity's view model store
    private val viewModel: BankingViewModel by sharedViewModel()

    override fun setupDataBinding(inflater: LayoutInflater, container: ViewGroup?): View =
        FragmentBankingMutationBinding.inflate(inflater, container, false).also { binding ->
            this.binding = binding
            // Binds rather than inflates: the toolbar is looked up inside the fragment's own root,
            // so both bindings refer to views of one hierarchy.
            CustomObnetixToolbarNobgBinding.bind(binding.root).also { toolbarBinding ->
                this@BankingMutationFragment.toolbarBinding = toolbarBinding
            }
        }.root

    override fun getVM(): BankingViewModel =
        viewModel

    /**
     * Toolbar, observer and theming are set before the components are built; passing
     * viewLifecycleOwner ties the components' observers to the fragment's view rather than to the
     * fragment.
     */
    override fun onLoadFragment(savedState: Bundle?) {
        initToolbar()
        initObserver()
        setupTheming()

        // The filter gets the activity's fragment manager, so anything it shows through that
        // manager is hosted by the activity.
        val llFilter = binding.root.findViewById<LinearLayout>(R.id.llFilter)
        BankingMutationFilterComponent(
            container = llFilter,
            fragmentManager = requireActivity().supportFragmentManager,
            viewModel = viewModel,
            viewLifecycleOwner = viewLifecycleOwner
        )

        val llBankingMutation = binding.root.findViewById<LinearLayout>(R.id.llBankingMutation)
        BankingMutationComponent(
            view = llBankingMutation,
            lifeCycleOwner = viewLifecycleOwner,
            bankingViewModel = viewModel
        )
    }

    private fun initObserver() {
        // Observed with the view lifecycle, like the components.
        // Null emissions are skipped, and any non-null value reloads the filter status.
        viewModel.isDateReseted().observe(viewLifecycleOwner){
            it?.let {
                viewModel.getFilterStatus()
            }
        }
    }

    private fun initToolbar() {
        with(toolbarBinding.toolbar) {
            title = getString(R.string.banking_mutation_title)
            navigationIcon = requireContext().loadDrawable(R.drawable.ic_arrow_back_white_24)
            setNavigationOnClickListener {
                // Back navigation is handed to the activity rather than handled here.
                requireActivity().onBackPressed()
            }
        }
    }

    /**
     * The title and the navigation icon both take colorVariable6, so they match each other.
     */
    private fun setupTheming() {
        binding.clMutation.setViewColorVariable(ObnetixSDK.colorVariable5)
        toolbarBinding.toolbar.setNavigationIconTint(ObnetixSDK.colorVariable6)
        toolbarBinding.toolbar.setTitleTextColor(ObnetixSDK.colorVariable6)
    }
}
