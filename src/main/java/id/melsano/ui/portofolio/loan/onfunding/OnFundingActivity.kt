/*
 * Shows the view model's paged list of on-funding items in a vertical RecyclerView with
 * placeholder rows, and a total amount taken from the launching intent. Loading, error and empty
 * signals each go to their own observer object. Each new paged list is handed to the lazily built
 * adapter, and then AppConfig.prefetchOnFunding is called. A button opens MarketplaceActivity.
 * setupView fills the toolbar, the total and the page subtitle.
 */
package id.melsano.ui.portofolio.loan.onfunding

import android.content.Intent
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
import id.melsano.ui.marketplace.loan.MarketplaceActivity
import o.OnFundingViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class OnFundingActivity : BaseActivity(R.layout.activity_general_portfolio_loan) {
	private val viewModel: OnFundingViewModel by viewModel()
	/**
	 * Created lazily on its first use inside withPlaceholder; the paged list observer then submits
	 * to the same instance.
	 */
	private val onFundingAdapter by lazy {
		GeneralPagedListAdapter(
			diffCallback = ItemDiffCallback(),
			itemLayout = R.layout.item_onfunding,
			binderCallback = OnFundingBinder(this),
			clickCallback = OnFundingClickListener(this)
		)
	}

	override fun setupData(savedInstanceState: Bundle?) {
		findViewById<RecyclerView>(R.id.rv_onfunding).also {
			// withPlaceholder wraps onFundingAdapter and adds four rows of the portfolio placeholder
			// layout.
			it.adapter = withPlaceholder(R.layout.viewholder_placeholder_portfolio, onFundingAdapter, 4)
			it.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
		}
		viewModel.also { viewmodel ->
			observe(viewmodel.loadingEvent, OnFundingLoadingObserver(this))
			observe(viewmodel.errorEvent, OnFundingErrorObserver(this))
			// Of the three screens, only this one also observes an empty-state signal.
			observe(viewmodel.emptyLiveData, OnFundingEmptyObserver(this))
			observe(viewmodel.onFundingPagedList) { onFundingAdapter.submitList(it) }
			bindViewModel(viewmodel)
		}
		AppConfig.prefetchOnFunding()
		// Starts MarketplaceActivity without finishing this activity, so Back returns to this
		// screen.
		findViewById<android.widget.Button>(R.id.btn_action).setOnClickListener {
			startActivity(Intent(this, MarketplaceActivity::class.java))
		}
	}

	override fun setupView(savedInstanceState: Bundle?) {
		// The explicit cast throws ClassCastException if the view with id app_bar is not a
		// Toolbar.
		val toolbar = findViewById<android.view.View>(R.id.app_bar) as Toolbar
		val title = findViewById<android.view.View>(R.id.app_bar).findViewById<TextView>(R.id.toolbar_title_big)
		setupToolbar(toolbar, title,
					 getString(R.string.onfunding_title),
					 R.drawable.ic_back_white)
		val totalMount = findViewById<TextView>(R.id.tv_total)
		// Shows "0" when the extras, the key or its value is null; a present string is displayed
		// exactly as passed, without formatting.
		totalMount.text = intent.extras?.getString("total_in_funding") ?: "0"

		findViewById<TextView>(R.id.title_page).text = getString(R.string.onfunding_subtitle)
	}
}
