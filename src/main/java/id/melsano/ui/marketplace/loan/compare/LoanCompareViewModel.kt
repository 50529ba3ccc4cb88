package id.melsano.ui.marketplace.loan.compare

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import id.melsano.model.response.MarketplaceLoanModel
import kotlinx.coroutines.launch
import id.melsano.core.base.BaseViewModel
import o.ErrorResponse
import o.LoanRepository
import o.SingleLiveData

class LoanCompareViewModel (
  private val repository: LoanRepository) :

  BaseViewModel() {
  val loanList = MutableLiveData<ArrayList<MarketplaceLoanModel>>()
  val isEmptyLiveData = MutableLiveData<Boolean>()
  val totalCount = MutableLiveData<Int>()
  override val errorLiveData = SingleLiveData<ErrorResponse>()
  val blockFunding = MutableLiveData<Boolean>()
  val list get() = loanList
  val loansLiveData get() = loanList
  val isBlockUser get() = blockFunding
  val selectedCount get() = checkedCount()

  /** How many loans are checked; a fourth can't be. */
  fun checkedCount() = loanList.value.orEmpty().count { it.isChecked }

  private fun userLevel() = checkedCount()

  /** After a check changes: rows stay clickable while fewer than three loans are checked. */
  fun refresh() {
    loanList.value?.forEach { it.isClickable = userLevel() < 3 }
  }

  fun getLoanList(page: Int) {
    viewModelScope.launch {
      val params = HashMap<String, Any>()
      params["page"] = page

      val result = repository.api.getAvailableMarketplace(params)
      handleResult(result,
        { response ->
          var isEmpty = false
          // Each page is appended to the current list; while loanList holds null, a new list is
          // started.
          val loans = loanList.value ?: ArrayList()
          val dataArray = response.pagingData
          // Items are clickable only when userLevel() is below 3.
          dataArray.forEach { it.isClickable = userLevel() < 3 }
          loans?.addAll(dataArray)
          loanList.value = loans
          if (loans?.isEmpty() == true) isEmpty = true
          // Once false, this is never set back to true by a later page; it only changes while
          // unset or true.
          if (isEmptyLiveData.value == null ||
            isEmptyLiveData.value == true) isEmptyLiveData.value = isEmpty
          // Counts only this page's items, not the accumulated list.
          totalCount.value = dataArray.size
          blockFunding.value = response.additionalData.blockFunding == true
        },
        { errorLiveData.value = it })
    }
  }
}
