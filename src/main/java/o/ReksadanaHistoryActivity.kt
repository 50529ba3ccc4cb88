/*
 * Shows one holding's transactions as a paged list. The activity builds a LivePagedListBuilder
 * over a factory from ReksadanaHistoryViewModel with the holding's "id", and it submits each
 * PagedList to a GeneralPagedListBindingAdapter. HistoryItemBinding inflates each row, and
 * HistoryItemBinder(this) fills it. The page keys run 1, then 2, then key + 1. emptyState shows
 * the empty text only when the first page is empty.
 */
package o

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import id.melsano.R
import id.melsano.api.ApiService
import id.melsano.core.base.BaseActivity
import id.melsano.core.base.BaseViewModel
import id.melsano.core.utils.DiffItemCallback
import id.melsano.core.utils.GeneralDataSourceFactory
import id.melsano.core.utils.GeneralPagedListBindingAdapter
import id.melsano.core.utils.configPagedList
import id.melsano.model.response.HistoryReksadanaModel
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * One fund holding's transactions (the fund page's history button opens it with the holding's
 * "id" and "available_amount"), page by page from 1.
 */
class ReksadanaHistoryActivity : BaseActivity(R.layout.activity_history_reksadana) {
    private val viewModel: ReksadanaHistoryViewModel by viewModel()

    /**
     * Created on first use in setupViews, once the activity exists to pass to HistoryItemBinder.
     */
    private val adapter by lazy {
        GeneralPagedListBindingAdapter<HistoryReksadanaModel, HistoryItemBinding>(DiffItemCallback(),
            { parent -> HistoryItemBinding.inflate(parent) }, viewHolderBindAction = HistoryItemBinder(this))
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        setupToolbar(findViewById<Toolbar>(R.id.app_bar), findViewById<Toolbar>(R.id.app_bar).findViewById(R.id.toolbar_title_big),
            getString(R.string.btn_see_history), R.drawable.ic_back_white)
        // Shows the amount string exactly as the caller passed it, and shows nothing when it is
        // missing.
        findViewById<TextView>(R.id.tv_available_amount).text = intent.getStringExtra("available_amount")
        findViewById<RecyclerView>(R.id.rv_history).also {
            it.adapter = adapter
            it.layoutManager = LinearLayoutManager(this)
        }
        // Each call to dataSource builds a new factory around this id, and a missing id is passed
        // to the API as null.
        observe(LivePagedListBuilder(viewModel.dataSource(intent.getStringExtra("id")), configPagedList(10, 10)).build()) { adapter.submitList(it) }
        // The text is shown for true and removed from layout for false.
        observe(viewModel.emptyState) { findViewById<View>(R.id.text_empty_history).visibility = if (it) View.VISIBLE else View.GONE }
        bindViewModel(viewModel)
    }
}

class ReksadanaHistoryViewModel(private val api: ApiService) : BaseViewModel() {
    /**
     * Both loaders capture the same id, so every page belongs to one holding.
     */
    fun dataSource(id: String?) = GeneralDataSourceFactory<HistoryReksadanaModel>(
        { _, callback ->
            viewModelScope.launch {
                handleResult(api.getHistoryPortofolioReksadana(id, 1), {
                    // The empty flag is set only from page 1, so later pages never change it.
                    emptyState.value = it.data.isEmpty()
                    // Page 1 gives no previous key and 2 as the next key.
                    callback.onResult(it.data, null, 2)
                }, { error.value = it })
            }
        },
        { params, callback ->
            viewModelScope.launch {
                // Loads the page whose number is the key and passes on key + 1, for example key 2
                // hands on 3. A failure posts the error without calling back.
                handleResult(api.getHistoryPortofolioReksadana(id, params.key), { callback.onResult(it.data, params.key + 1) }, { error.value = it })
            }
        }
    )
}

/** One transaction row's views (item_history_reksadana). */
class HistoryItemBinding(
    private val rootView: View,
    val productName: TextView,
    val trxDate: TextView,
    val statusText: TextView,
    val amount: TextView,
    val typeLabel: TextView,
    val label2: TextView,
    val label3: TextView
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        fun inflate(parent: ViewGroup): HistoryItemBinding {
            // Not attached to the parent, because the RecyclerView adds the row itself.
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_history_reksadana, parent, false)
            // The found views are passed in constructor order, so a change to the constructor's
            // parameters must be matched here.
            return HistoryItemBinding(view, view.findViewById(R.id.tv_product_name), view.findViewById(R.id.tv_trx_date),
                view.findViewById(R.id.tv_status), view.findViewById(R.id.tv_amount), view.findViewById(R.id.text_type),
                view.findViewById(R.id.text_label_2), view.findViewById(R.id.text_label_3))
        }
    }
}
