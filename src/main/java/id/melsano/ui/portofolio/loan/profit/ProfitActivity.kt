/*
 * Shows the view model's paged list of profit history items in a vertical RecyclerView wrapped
 * with five history placeholder rows. Unlike the other portfolio screens, the RecyclerView is
 * attached in setupView, and setupData only wires error and loading observers and the list
 * submission. The total profit comes from an intent extra. A button opens MarketplaceActivity.
 */
package id.melsano.ui.portofolio.loan.profit

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import id.melsano.R
import id.melsano.app.utils.withPlaceholder
import id.melsano.core.base.BaseActivity
import id.melsano.core.utils.GeneralPagedListAdapter
import id.melsano.core.utils.ItemDiffCallback
import id.melsano.ui.marketplace.loan.MarketplaceActivity
import o.ProfitViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProfitActivity : BaseActivity(R.layout.activity_profit) {
	private val viewModel: ProfitViewModel by viewModel()
	/**
	 * Lazy, so it is created on whichever use comes first, either withPlaceholder in setupView or
	 * the pagedList observer; both paths use the same instance.
	 */
	private val profitAdapter by lazy {
		GeneralPagedListAdapter(
			itemLayout = R.layout.item_history_return,
			diffCallback = ItemDiffCallback(),
			clickCallback = ProfitClickListener(this),
			binderCallback = ProfitBinder(this)
		)
	}

	override fun setupData(savedInstanceState: Bundle?) {
		viewModel.also { viewModel ->
			observe(viewModel.errorEvent, ProfitErrorObserver(this))
			observe(viewModel.loadingEvent, ProfitLoadingObserver(this))
			// No prefetch call follows here, unlike the other two screens.
			observe(viewModel.pagedList) { profitAdapter.submitList(it) }
			bindViewModel(viewModel)
		}
	}

	override fun setupView(savedInstanceState: Bundle?) {
		val toolbar: Toolbar = findViewById(R.id.app_bar)
		val title = findViewById<Toolbar>(R.id.app_bar).findViewById<TextView>(R.id.toolbar_title_big)
		setupToolbar(toolbar, title,
					 getString(R.string.profit_title1),
					 R.drawable.ic_back_white)

		findViewById<RecyclerView>(R.id.rv_profit).also {
			// Wraps profitAdapter with five rows of the history placeholder layout.
			it.adapter = withPlaceholder(R.layout.viewholder_placeholder_history, profitAdapter, 5)
			it.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
		}

		// If the extra is missing, tv_total keeps whatever text the layout gives it; the string is
		// shown unformatted.
		intent.extras?.getString("total_profit")?.also {
			val totalMount = findViewById<TextView>(R.id.tv_total)
			totalMount.text = it
		}

		// Marketplace is opened on top of this activity, which stays in the back stack.
		findViewById<android.widget.Button>(R.id.btn_open_marketplace).setOnClickListener {
			startActivity(Intent(this, MarketplaceActivity::class.java))
		}
	}
}
