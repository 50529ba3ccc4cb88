/*
 * Ties a search field to a paged list of postal areas. Each text change stores the query in the
 * view model and invalidates its data source factory, so the paged list is rebuilt for the new
 * text. The two observers then redraw the list or the empty state, and tapping a row goes through
 * AreaSelectResultHandler.
 */
package app

import android.os.Bundle
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.payment.AddressForm
import id.melsano.R
import id.melsano.core.base.BaseActivity
import id.melsano.core.utils.DiffItemCallback
import id.melsano.core.utils.GeneralPagedListBindingAdapter
import id.melsano.ui.completingdatav3.addressdropdown.AddressDropDownActivityObserveData1
import id.melsano.ui.completingdatav3.addressdropdown.AddressDropDownActivityObserveData2
import o.AreaBindingTextSetter
import o.AreaItemBinding
import o.AreaSelectResultHandler
import o.AddressDropDownViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The personal profile's address search (written from its observers in
 * id/melsano/ui/completingdatav3/addressdropdown): the postal areas matching the typed text, page by
 * page (o.AddressDropDownViewModel); the area picked goes back to the caller under "area".
 */
class AddressDropDownActivity : BaseActivity(R.layout.activity_address_drop_down) {

    /**
     * A hand-written holder for the two views, filled in by setupViews from findViewById.
     */
    class Binding(val etSearch: EditText, val rvData: RecyclerView)

    val viewModel: AddressDropDownViewModel by viewModel()
    /**
     * Reading this before setupViews has run throws UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: Binding
    /**
     * Built when the activity is constructed, but the row lambda calls layoutInflater only when
     * the list creates a row, which is after the activity is attached.
     */
    val adapter = GeneralPagedListBindingAdapter<AddressForm, AreaItemBinding>(
        DiffItemCallback(),
        { AreaItemBinding.inflate(layoutInflater, it) },
        AreaSelectResultHandler(this),
        AreaBindingTextSetter
    )

    override fun setupViews(savedInstanceState: Bundle?) {
        viewBinding = Binding(findViewById(R.id.et_search), findViewById(R.id.rv_data))
        viewBinding.rvData.layoutManager = LinearLayoutManager(this)
        viewBinding.rvData.adapter = adapter
        // The query is set before invalidate on purpose: the data source created after
        // invalidation reads searchQuery, so reversing the two steps would load results for the
        // previous text.
        viewBinding.etSearch.doAfterTextChanged {
            viewModel.searchQuery = it.toString()
            viewModel.dataSourceFactory.invalidate()
        }
        observe(viewModel.pagedList, AddressDropDownActivityObserveData1(this))
        observe(viewModel.emptyState, AddressDropDownActivityObserveData2(this))
    }
}
