/*
 * Lists funding promos and applies a typed promo code. Setup attaches the paged adapter, sends the
 * search field's edits to the keyword handler and passes the code field's edits through a filter
 * into the apply-button enabler. View-model streams then drive the list, the empty and not-found
 * views and the applied-promo result. Apply failures and general errors only show as toasts.
 */
package app

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import app.payment.PromoData
import id.melsano.R
import id.melsano.core.utils.DiffItemCallback
import id.melsano.core.utils.GeneralPagedListAdapter
import id.melsano.common.ext.currency
import id.melsano.core.utils.showToast
import id.melsano.ui.marketplace.loan.promo.ApplyButtonEnabler
import id.melsano.ui.marketplace.loan.promo.ApplyPromoClickHandler
import id.melsano.ui.marketplace.loan.promo.KeywordChangeHandler
import id.melsano.ui.marketplace.loan.promo.ObserveDataLoadingObserver
import id.melsano.ui.marketplace.loan.promo.ObserveDataPagedListObserver
import id.melsano.ui.marketplace.loan.promo.ObserveDataVisibilityObserver
import id.melsano.ui.marketplace.loan.promo.ObservePromoFailureObserver
import id.melsano.ui.marketplace.loan.promo.ObservePromoSuccessObserver
import id.melsano.ui.marketplace.loan.promo.SearchKeywordFilter
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The funding promos (written from its observers and handlers in id/melsano/ui/marketplace/loan/promo):
 * the promo list searched by a keyword, and a code field whose code is checked against the
 * "funding_amount" extra; an accepted promo goes back to the caller under "PROMO".
 */
class ListPromoActivity : BaseActivity<ListPromoBinding>() {

    val viewModel: ListPromoViewModel by viewModel()

    /**
     * Read once, on first use. A missing extra, or a value that is not an array, gives an empty
     * array rather than an exception.
     */
    @Suppress("UNCHECKED_CAST")
    val trackingProperty: Array<Pair<String, Any>> by lazy {
        intent?.extras?.get("tracking_property") as? Array<Pair<String, Any>> ?: emptyArray()
    }

    /**
     * Each row shows the code and a line built from the minimum funding and the end date. A
     * missing minimum is formatted as a currency amount of 0, and a missing end date becomes
     * blank.
     */
    val promoAdapter = GeneralPagedListAdapter(
        DiffItemCallback<PromoData>(),
        R.layout.item_promo,
        binderCallback = { view: View, promo: PromoData ->
            view.findViewById<TextView>(R.id.tv_promo_code).text = promo.code
            view.findViewById<TextView>(R.id.tv_promo_desc).text = getString(
                R.string.promo_minimum_funding, (promo.minimumFunding ?: 0L).toDouble().currency(this@ListPromoActivity), promo.endDate.orEmpty()
            )
        }
    )

    override fun createBinding() = ListPromoBinding.inflate(layoutInflater)

    override fun onViewCreated(bundle: Bundle?) {
        viewBinding.rvPromo.layoutManager = LinearLayoutManager(this)
        viewBinding.rvPromo.adapter = promoAdapter
        // Starts disabled; only the code field's filtered edits can turn it on.
        viewBinding.btnApplyPromo.isEnabled = false
        val keywordChange = KeywordChangeHandler(this)
        // Each edit is wrapped as a TextChangeEvent that covers the whole text (start 0, before 0,
        // count equal to its length), so the handler sees the full keyword. A null Editable
        // becomes an empty string.
        viewBinding.etSearch.doAfterTextChanged { keywordChange(TextChangeEvent(viewBinding.etSearch, it ?: "", 0, 0, it?.length ?: 0)) }
        val codeFilter = SearchKeywordFilter(this)
        val applyEnabler = ApplyButtonEnabler(viewBinding)
        // The filter's result goes straight to the enabler, so the button's state follows every
        // edit of the code field.
        viewBinding.etPromo.doAfterTextChanged { applyEnabler(codeFilter(TextChangeEvent(viewBinding.etPromo, it ?: "", 0, 0, it?.length ?: 0))) }
        val applyPromo = ApplyPromoClickHandler(this)
        viewBinding.btnApplyPromo.setOnClickListener { applyPromo(Unit) }
        observe(viewModel.pagedList, ObserveDataPagedListObserver(this))
        observe(viewModel.isListEmpty, ObserveDataVisibilityObserver(this))
        observe(viewModel.isSearchResultEmpty, ObserveDataLoadingObserver(this))
        observe(viewModel.promoApplied, ObservePromoSuccessObserver(this))
        observe(viewModel.promoError, ObservePromoFailureObserver(this))
        // Apply failures and general errors are only shown as toasts; promoError has its own
        // observer above.
        observe(viewModel.applyPromoFailure) { showToast(it.message.orEmpty()) }
        observe(viewModel.errorLiveData) { showToast(it.message.orEmpty()) }
    }
}
