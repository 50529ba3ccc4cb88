/*
 * Exposes funded marketplace loans as a paged LiveData list. The first page is loaded by
 * FundedLoanPageLoader in viewModelScope. Later pages call the repository API with the page key
 * and hand the result to LoanPageResultCallback, and errors go to errorState. Pending loads are
 * cancelled when viewModelScope is cancelled.
 */
package o

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import id.melsano.core.utils.GeneralDataSourceFactory
import id.melsano.core.utils.configPagedList
import id.melsano.core.utils.preference.PreferenceManager
import id.melsano.model.response.MarketplaceLoanModel
import kotlinx.coroutines.launch

class FundedMarketplaceViewModel(
    val newHopeRepository: NewHopeRepository,
    val preferenceManager: PreferenceManager
) : BaseViewModel2() {

    val BindingHolder: LiveData<PagedList<MarketplaceLoanModel>>

    init {
        val initialLoader: (KeyedPageSource.InitialParams<Int>, KeyedPageSource.InitialCallback<Int, MarketplaceLoanModel>) -> Unit =
            { _, callback ->
                viewModelScope.launch(
                    block = FundedLoanPageLoader(this@FundedMarketplaceViewModel, callback)
                )
            }

        val pageLoader: (KeyedPageSource.PageParams<Int>, KeyedPageSource.PageCallback<Int, MarketplaceLoanModel>) -> Unit =
            { params, callback ->
                viewModelScope.launch {
                    // This runs inside the launched coroutine, so the paging callback fires after
                    // the loader lambda has returned.
                    val result = newHopeRepository.api.getFundedLoans(params.key)
                    handleResult(
                        result,
                        LoanPageResultCallback(callback, params),
                        { error -> errorState.i(error) })
                }
            }

        val factory = GeneralDataSourceFactory(
            initialLoader,
            pageLoader,
        )

        // configPagedList(10, 10) gives the paging configuration. The built LiveData starts
        // loading once it has an active observer.
        BindingHolder = LivePagedListBuilder(factory, configPagedList(10, 10)).build()
    }
}
