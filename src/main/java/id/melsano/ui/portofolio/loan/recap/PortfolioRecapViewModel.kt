package id.melsano.ui.portofolio.loan.recap

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import id.melsano.core.base.BaseViewModel
import id.melsano.core.utils.ItemDiffCallback
import o.ApiRequestScope
import kotlinx.coroutines.launch

/** One recap row: a category of the funded loans and its share of the funded amount, in percent. */
data class CategoryRecap(val category: String, val share: Int)

/** The recap rows' identity (a row is one category and its share). */
internal fun diffCallback() = ItemDiffCallback<CategoryRecap>()

/**
 * The portfolio recap: the categories of the lender's funded loans (their ribbon), from the funding
 * history, each with its share of the funded amount, the most funded first.
 */
class PortfolioRecapViewModel(private val scope: ApiRequestScope) : BaseViewModel() {
    val mCategoryRecapPortfolio = MutableLiveData<List<CategoryRecap>>()

    fun getCategoryRecapPortfolio() {
        isLoading.value = true
        viewModelScope.launch {
            handleResult(scope.execute { scope.api!!.getFundingHistory(null, null) }, { history ->
                val total = history.pagingData.sumOf { it.principalAmount ?: 0L }.coerceAtLeast(1L)
                mCategoryRecapPortfolio.value = history.pagingData.groupBy { it.ribbon?.text.orEmpty() }
                    .mapValues { (_, loans) -> loans.sumOf { it.principalAmount ?: 0L } }.entries.sortedByDescending { it.value }
                    .map { CategoryRecap(it.key, Math.round(it.value * 100.0 / total).toInt()) }
            }, { error.value = it })
        }
    }
}
