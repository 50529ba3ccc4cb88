package o

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import id.melsano.core.base.BaseViewModel
import id.melsano.model.response.QuestionModel
import kotlinx.coroutines.launch

/**
 * The FAQ search screen's view model (written from FaqSearchActivity, its caller): getFaq shows every
 * question, searchFaq the questions found for a keyword, searchFaqCategory the questions of one
 * category; each result goes to faqData, a failure to error.
 */
class DetailHelpViewModel(private val scope: ApiRequestScope) : BaseViewModel() {
    val faqData = MutableLiveData<List<QuestionModel>>()

    fun getFaq() {
        viewModelScope.launch {
            handleResult(scope.loadFaq(), { faqData.value = it.allQuestion }, { error.value = it })
        }
    }

    fun searchFaq(keyword: String) {
        viewModelScope.launch {
            handleResult(FetchFaqByType(scope, keyword)(), { faqData.value = it }, { error.value = it })
        }
    }

    fun searchFaqCategory(keyword: String) {
        viewModelScope.launch {
            handleResult(FetchFaqByCategory(scope, keyword)(), { faqData.value = it.content.orEmpty() }, { error.value = it })
        }
    }
}
