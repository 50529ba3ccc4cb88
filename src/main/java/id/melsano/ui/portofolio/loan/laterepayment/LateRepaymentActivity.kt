/*
 * Shows the view model's paged list of late repayment items in a vertical RecyclerView, with
 * placeholder rows wrapped around the real adapter. The view model's loading and error events go
 * to dedicated observer objects, and each new paged list is handed to the same lazily built
 * adapter. setupData then calls AppConfig.prefetchLateRepayment, and setupView fills the toolbar
 * with a title and back icon.
 */
package id.melsano.ui.portofolio.loan.laterepayment

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import id.melsano.R
import id.melsano.app.AppConfig
import id.melsano.app.utils.withPlaceholder
import id.melsano.core.base.BaseActivity
import id.melsano.core.utils.GeneralPagedListAdapter
import id.melsano.core.utils.ItemDiffCallback
import org.koin.androidx.viewmodel.ext.android.viewModel

class LateRepaymentActivity : BaseActivity(R.layout.activity_later_payment) {
	private val viewModel: LateRepaymentViewModel by viewModel()
	/**
	 * Built on first access, which is the withPlaceholder call in setupData; the pagedList
	 * observer later submits to this same instance.
	 */
	private val lateRepaymentAdapter by lazy {
		GeneralPagedListAdapter(
			diffCallback = ItemDiffCallback(),
			itemLayout = R.layout.item_late_payment,
			binderCallback = LateRepaymentBinder(this),
			clickCallback = LateRepaymentClickListener(this)
		)
	}

	override fun setupData(savedInstanceState: Bundle?) {
		findViewById<RecyclerView>(R.id.rv_late_repayment).also {
			// withPlaceholder wraps lateRepaymentAdapter and adds four rows of the portfolio placeholder
			// layout.
			it.adapter = withPlaceholder(R.layout.viewholder_placeholder_portfolio, lateRepaymentAdapter, 4)
			it.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
		}
		viewModel.also { viewModel ->
			observe(viewModel.loadingEvent, LateRepaymentLoadingObserver(this))
			observe(viewModel.errorEvent, LateRepaymentErrorObserver(this))
			// Lists go to the inner adapter, not to the wrapper returned by withPlaceholder.
			observe(viewModel.pagedList) { lateRepaymentAdapter.submitList(it) }
			bindViewModel(viewModel)
		}
		// Runs only after the observers are attached and the view model is bound.
		AppConfig.prefetchLateRepayment()
	}

	override fun setupView(savedInstanceState: Bundle?) {
		val toolbar: Toolbar = findViewById(R.id.app_bar)
		// Looks up the app bar a second time and searches inside it, so toolbar_title_big must be
		// a descendant of R.id.app_bar in activity_later_payment.
		val title = findViewById<Toolbar>(R.id.app_bar).findViewById<TextView>(R.id.toolbar_title_big)
		setupToolbar(toolbar, title,
					 getString(R.string.latepayment_title),
					 R.drawable.ic_back_white)
	}
}
