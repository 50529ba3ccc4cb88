package o

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import id.melsano.api.NewHopeApiService
import id.melsano.core.base.BaseViewModel
import id.melsano.model.response.SummaryResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/**
 * The APU-PPT summary's data (written from PersonalInfoActivity's calls): the summary of the
 * lender's data as the backend holds it, and the confirmed data sent.
 */
class PersonalInfoViewModel(private val service: NewHopeApiService) : BaseViewModel() {
    val summaryResult = MutableLiveData<SummaryResponse>()
    val saveResult = MutableLiveData<Boolean>()

    suspend fun loadSummary() {
        loading.value = true
        handleResult(service.getSummary(), { summaryResult.value = it }, { error.value = it })
    }

    /** Sends the confirmed data; saveResult tells it went through. */
    fun save() = viewModelScope.launch {
        loading.value = true
        handleResult(service.submitSummary(), { saveResult.value = true }, { error.value = it })
    }
}

/** The summary's load, which the screen launches in the view model's scope. */
class `PersonalInfoViewModel$1`(
    private val viewModel: PersonalInfoViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadSummary()
}
