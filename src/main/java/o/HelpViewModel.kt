package o

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import id.melsano.core.base.BaseViewModel
import id.melsano.model.response.GetFaqResponse
import id.melsano.model.response.QuestionModel
import kotlinx.coroutines.launch

/**
 * The help tab's view model (written from HelpFragment, its caller): getFaq loads the FAQ, its
 * categories and their questions, into faqData; a failure goes to error. The tab also observes
 * searchData and contactData, which no call of the app fills.
 */
class HelpViewModel(private val scope: ApiRequestScope) : BaseViewModel() {
    val faqData = MutableLiveData<GetFaqResponse>()
    val searchData = MutableLiveData<List<QuestionModel>>()
    val contactData = MutableLiveData<Any>()

    fun getFaq() {
        isLoading.value = true
        viewModelScope.launch {
            handleResult(scope.loadFaq(), { faqData.value = it }, { error.value = it })
        }
    }
}
