/*
 * Inflates the mutation list into the given ViewGroup, binds it to the shared BankingViewModel and
 * fills it with paged transactions for the selected date range. Each new value of dateMillisRange
 * cancels the running collection job and starts a new one, so only one range's pages reach the
 * adapter at a time. Load states go to LoadStateHandler together with the footer adapter.
 * setMutationState and setMutationError turn a load state into the view model's empty flag and
 * error. A row tap requests the transaction's detail from the view model, then navigates to the
 * detail screen.
 */
package com.obnetix.sdk.main.feature.mutation.presentation.component

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.ConcatAdapter
import com.obnetix.sdk.main.R
import com.obnetix.sdk.main.databinding.ComponentBankingMutationBinding
import com.obnetix.sdk.main.domain.entity.Result
import com.obnetix.sdk.main.feature.mutation.presentation.adapter.BankingMutationAdapter
import com.obnetix.sdk.main.feature.mutation.presentation.adapter.BankingMutationFooterAdapter
import com.obnetix.sdk.main.feature.mutation.presentation.dto.BankingTrxResponseUI
import com.obnetix.sdk.main.feature.mutation.presentation.viewmodel.BankingViewModel
import com.obnetix.sdk.main.feature.mutation.presentation.viewmodel.getFilterDateMillisRange
import com.obnetix.sdk.main.feature.mutation.presentation.viewmodel.getMutationDetail
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The mutation list: loads the pages of the filter's date range, shows the empty state and opens a
 * transaction's detail.
 */
class BankingMutationComponent(
    view: ViewGroup,
    private val lifeCycleOwner: LifecycleOwner,
    bankingViewModel: BankingViewModel,
) {
    internal val viewModel = bankingViewModel
    internal val binding = ComponentBankingMutationBinding.inflate(LayoutInflater.from(view.context))
    internal val adapter = BankingMutationAdapter(ItemClickHandler(this))
    private val footerAdapter = BankingMutationFooterAdapter()
    /**
     * Holds the collection of the current range. It is null until the first range arrives and is
     * replaced on every later one.
     */
    private var loadJob: Job? = null

    init {
        view.addView(binding.root)
        binding.setLifecycleOwner(lifeCycleOwner)
        binding.setVm(viewModel)
        // ConcatAdapter shows the footer adapter's items after all transaction rows, so the footer
        // sits at the end of the list.
        binding.rvBankingMutation.adapter = ConcatAdapter(adapter, footerAdapter)
        adapter.addLoadStateListener(LoadStateHandler(this, footerAdapter))
        lifeCycleOwner.lifecycleScope.launch { observeRefreshScroll(this@BankingMutationComponent) }
        // Cancelling first stops the old range's collection from submitting its pages after the
        // new range's pages.
        viewModel.dateMillisRange.observe(lifeCycleOwner) { range ->
            loadJob?.cancel()
            loadJob = lifeCycleOwner.lifecycleScope.launch { collectBankingMutations(this@BankingMutationComponent, range) }
        }
        // Runs last, once the range observer and the load-state listener are in place.
        viewModel.getFilterDateMillisRange()
    }

    fun setMutationState(loadState: CombinedLoadStates) {
        // Empty only when refresh has finished without error and no rows are shown. While refresh
        // is Loading or Error this writes false, even with zero items.
        viewModel.mutationEmpty.value = loadState.refresh is LoadState.NotLoading && adapter.itemCount == 0
    }

    fun setMutationError(loadState: CombinedLoadStates) {
        // Only a refresh error is reported here. Append and prepend errors, or no error at all,
        // return without touching the handler.
        val error = (loadState.refresh as? LoadState.Error)?.error ?: return
        // A Throwable that is not an Exception, such as an Error, is wrapped so that Result.Error
        // always gets an Exception.
        viewModel._errorHandler.value = viewModel.dependencies.generalErrorResUIMapper.map(
            Result.Error(error as? Exception ?: Exception(error)),
        )
    }

    fun onItemClickListener(mutationDetail: BankingTrxResponseUI.Content) {
        // The detail request is started before navigating, so it is already under way when the
        // detail screen opens.
        viewModel.getMutationDetail(viewModel.dependencies, mutationDetail)
        Navigation.findNavController(binding.root).navigate(R.id.action_bankingTrxFragment_to_bankingMutationDetailFragment)
    }
}

// Hands a page set of the list to the adapter.
internal suspend fun submitMutations(component: BankingMutationComponent, data: PagingData<BankingTrxResponseUI>) {
    // submitData suspends until a newer PagingData replaces this one or the coroutine is
    // cancelled. That is why each range runs in its own cancellable job.
    component.adapter.submitData(data)
}
