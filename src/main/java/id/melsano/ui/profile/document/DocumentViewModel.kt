package id.melsano.ui.profile.document

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import id.melsano.api.NewHopeApiService
import id.melsano.core.base.BaseViewModel
import id.melsano.model.response.LenderDocument
import kotlinx.coroutines.launch
import o.ApiRequestScope
import o.ViewAddendumPmpBlock

/**
 * The lender's documents: conventional ones (addenda, then the PMP) and sharia ones, shown as one
 * list in that order; [documentStatus] is true when the lender has none.
 */
class DocumentViewModel(val repository: Repository) : BaseViewModel() {
    val conventionalDocumentLiveData = MutableLiveData<List<LenderDocument>>()
    val shariaDocumentLiveData = MutableLiveData<List<LenderDocument>>()
    val isEmptyLiveData = MutableLiveData<Boolean>()
    val addendumPmpLiveData = MutableLiveData<Boolean>()
    val pmpMagicLinkLiveData = MutableLiveData<String>()
    val loadingLiveData = MutableLiveData<Boolean>()

    val documents = MediatorLiveData<List<LenderDocument>>().apply {
        val update = { _: List<LenderDocument> ->
            value = conventionalDocumentLiveData.value.orEmpty() + shariaDocumentLiveData.value.orEmpty()
        }
        addSource(conventionalDocumentLiveData, update)
        addSource(shariaDocumentLiveData, update)
    }
    val documentStatus: MutableLiveData<Boolean> get() = isEmptyLiveData

    fun loadDocuments() {
        viewModelScope.launch { loadLenderDocument() }
    }

    /** Fetches an unsigned PMP's magic link (pmpMagicLinkLiveData). */
    fun getPmpMagiclLink() {
        viewModelScope.launch { loadPmpMagicLink() }
    }

    /** Marks the addendum version as viewed, then runs [onSuccess] (the document opens). */
    fun viewAddendumPmp(addendumVersion: String, onSuccess: () -> Unit) {
        viewModelScope.launch { loadAddendumPmp(addendumVersion, onSuccess) }
    }

    /** The document calls of the screen, over the NewHope API. */
    class Repository(val dataSource: DataSource)

    class DataSource(private val scope: ApiRequestScope) {
        private val api: NewHopeApiService get() = scope.api!!
        suspend fun getLenderDocuments() = scope.execute { api.getLenderDocument() }
        suspend fun viewAddendumPmp(addendumVersion: String) = ViewAddendumPmpBlock(scope, addendumVersion)()
        suspend fun fetchPmpMagicLink() = scope.loadPmpMagicLink()
    }
}
