/*
 * Lists past withdrawals as a paged list, with a toolbar, a subtitle, empty-state text and a total
 * taken from the total_withdrawal extra. setupToolbar wires the RecyclerView and registers the
 * networkState and pagedList observers, while setupContent builds the toolbar and header, so both
 * must run for the screen to be complete. The action button routes by verification status to
 * either BlockerActivity or WithdrawActivity. A background prefetch on AppConfig is also started.
 */
package id.melsano.ui.portofolio.loan.historywithdrawal

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import id.melsano.R
import id.melsano.app.AppConfig
import id.melsano.app.utils.withPlaceholder
import id.melsano.core.base.BaseActivity
import id.melsano.core.utils.GeneralPagedListAdapter
import id.melsano.core.utils.ItemDiffCallback
import id.melsano.ui.blocker.BlockerActivity
import id.melsano.ui.withdraw.WithdrawActivity
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.getViewModel

class HistoryWithdrawActivity : BaseActivity(R.layout.activity_general_portfolio_loan) {
    val viewModel by lazy(HistoryWithdrawViewModelInitializer(this))
    /**
     * Passes null as the click listener, and HistoryWithdrawBinder is given without any reference
     * to this activity.
     */
    val withdrawalAdapter by lazy { GeneralPagedListAdapter(ItemDiffCallback(), R.layout.item_history_withdraw, null, HistoryWithdrawBinder) }

    class HistoryWithdrawViewModelInitializer(private val owner: LifecycleOwner) : () -> HistoryWithdrawViewModel {
        override fun invoke(): HistoryWithdrawViewModel {
            return (owner as androidx.activity.ComponentActivity).getViewModel<HistoryWithdrawViewModel>()
        }
    }

    override fun setupContent(savedInstanceState: Bundle?) {
        initToolbar(findViewById(R.id.app_bar),
                findViewById<View>(R.id.app_bar).findViewById(R.id.toolbar_title_big),
                this.getString(R.string.totalwithdrawal_title),
                R.drawable.ic_back_white)

        findViewById<TextView>(R.id.title_page).text = getString(R.string.totalwithdrawal_subtitle)

        findViewById<Button>(R.id.btn_action).setOnClickListener {
            // Only an exact match of this status string goes to the blocker; any other value,
            // including one with different casing, opens the withdraw screen.
            if(preferences().verificationStatus() == "Belum Terverifikasi") {
                val bundle = bundleOf("type" to "not_verified")
                val intent = Intent(this, BlockerActivity::class.java)
                // CLEAR_TOP with SINGLE_TOP reuses an existing instance of the target in the back
                // stack through onNewIntent and finishes the activities above it, instead of
                // stacking a new one.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                intent.putExtras(bundle)
                startActivity(intent)
            } else {
                val intent = Intent(this, WithdrawActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                startActivity(intent)
            }

        }
        // Account type 2 selects the alternate empty-state text; every other value uses the
        // default.
        findViewById<TextView>(R.id.text_empty_onfunding).text = getString(if(preferences().getAccountType() == 2) R.string.onfunding_notatashariadesc else R.string.onfunding_nodatadesc)

        intent.extras?.let { b->
            b.getString("total_withdrawal")?.let {
                findViewById<TextView>(R.id.tv_total).text = it
            }
        }

        // Runs in GlobalScope, so it continues after this activity finishes.
        GlobalScope.launch { AppConfig.prefetchHistoryWithdraw() }
    }

    override fun setupToolbar(savedInstanceState: Bundle?) {
        val rv = findViewById<RecyclerView>(R.id.rv_onfunding)

        rv.adapter = withPlaceholder(R.layout.viewholder_placeholder_portfolio, withdrawalAdapter, 4)
        rv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        // Reading viewModel here triggers its lazy Koin lookup before any observer is registered.
        val vm = viewModel

        observe(vm.networkState, HistoryWithdrawStateObserver(this))
        observe(vm.pagedList, HistoryWithdrawListObserver(this))
        observeViewModel(vm)
    }
}
