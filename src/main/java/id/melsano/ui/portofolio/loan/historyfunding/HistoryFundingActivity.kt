/*
 * Lists the user's past fundings as a paged list with placeholder rows, under a toolbar, a
 * subtitle and a total taken from the intent's total_funding extra. The Koin view model's
 * pagedList and networkState feed HistoryFundingListObserver and HistoryFundingStateObserver. A
 * background prefetch on AppConfig starts only after those observers are registered. The action
 * button opens MarketplaceActivity.
 */
package id.melsano.ui.portofolio.loan.historyfunding

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import id.melsano.R
import id.melsano.app.AppConfig
import id.melsano.app.utils.withPlaceholder
import o.HistoryFundingViewModel
import id.melsano.core.base.BaseActivity
import id.melsano.core.utils.GeneralPagedListAdapter
import id.melsano.core.utils.ItemDiffCallback
import id.melsano.ui.marketplace.loan.MarketplaceActivity
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.getViewModel

class HistoryFundingActivity : BaseActivity(R.layout.activity_general_portfolio_loan) {
    val viewModel by lazy(HistoryFundingViewModelInitializer(this))
    /**
     * Created on first use in setupContent; rows inflate item_onfunding and get their click
     * handling and binding from helpers that receive this activity.
     */
    val historyLoanAdapter by lazy {
        GeneralPagedListAdapter(ItemDiffCallback(), R.layout.item_onfunding, HistoryFundingClickListener(this), HistoryFundingBinder(this))
    }

    class HistoryFundingViewModelInitializer(private val owner: LifecycleOwner) : () -> HistoryFundingViewModel {
        override fun invoke(): HistoryFundingViewModel {
            // The cast throws if the owner is not a ComponentActivity; Koin resolves the model on
            // the first access of viewModel.
            return (owner as androidx.activity.ComponentActivity).getViewModel<HistoryFundingViewModel>()
        }
    }

    override fun setupToolbar(savedInstanceState: Bundle?) {
        initToolbar(findViewById(R.id.app_bar),
            findViewById<View>(R.id.app_bar).findViewById(R.id.toolbar_title_big),
            getString(R.string.cumulation_title2),
            R.drawable.ic_back_white)

        findViewById<TextView>(R.id.title_page).text = getString(R.string.cumulation_subtitle)

        intent.extras?.let {
            val totalFunding = it.getString("total_funding")
            // When the extra is absent, tv_total keeps whatever text the layout gives it.
            if (totalFunding != null) findViewById<TextView>(R.id.tv_total).text = totalFunding
        }

        findViewById<Button>(R.id.btn_action).setOnClickListener {
            startActivity(Intent(this, MarketplaceActivity::class.java))
        }
    }

    override fun setupContent(savedInstanceState: Bundle?) {
        val rv = findViewById<RecyclerView>(R.id.rv_onfunding)
        rv.adapter = withPlaceholder(R.layout.viewholder_placeholder_portfolio, historyLoanAdapter, 4)
        rv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        observeViewModel(viewModel)

        observe(viewModel.pagedList, HistoryFundingListObserver(this))
        observe(viewModel.networkState, HistoryFundingStateObserver(this))

        // Launched in GlobalScope, so the prefetch is not cancelled when this activity finishes.
        GlobalScope.launch { AppConfig.prefetchHistoryFunding() }
    }
}
