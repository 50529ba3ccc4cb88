package id.melsano.ui.portofolio.loan.recap

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import id.melsano.core.base.BaseViewModel
import id.melsano.core.utils.ItemDiffCallback
import o.ApiRequestScope
import kotlinx.coroutines.launch

/** The recap rows' identity (a row is one category name). */
internal fun diffCallback() = ItemDiffCallback<String>()

/**
 * The portfolio recap: the categories of the lender's funded loans, from the funding history,
 * the most funded first.
 */
class PortfolioRecapViewModel(private val scope: ApiRequestScope) : BaseViewModel() {
    val mCategoryRecapPortfolio = MutableLiveData<List<String>>()

    fun getCategoryRecapPortfolio() {
        isLoading.value = true
        viewModelScope.launch {
            handleResult(scope.execute { scope.api!!.getFundingHistory(null, null) }, { history ->
                mCategoryRecapPortfolio.value = history.pagingData.groupBy { it.type.orEmpty() }
                    .entries.sortedByDescending { it.value.size }.map { it.key }
            }, { error.value = it })
        }
    }
}
