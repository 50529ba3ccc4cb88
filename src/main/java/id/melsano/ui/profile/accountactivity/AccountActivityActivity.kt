/*
 * Shows the user's login history in a list. setupContent starts getLoginHistory in the view
 * model's coroutine scope and fills the list with five placeholder rows and a vertical layout. It
 * then binds the view model and observes loginHistory with an ActivityObserver that holds this
 * activity.
 */
package id.melsano.ui.profile.accountactivity

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import id.melsano.R
import id.melsano.common.extension.createPlaceholderAdapter
import id.melsano.core.base.BaseActivity
import id.melsano.core.utils.GeneralRecyclerViewAdapter
import kotlinx.coroutines.launch
import o.AccountActivityViewModel
import org.koin.android.ext.android.inject

/**
 * Class ini menampilkan aktivitas akun.
 */
class AccountActivityActivity : BaseActivity(R.layout.activity_account_activity) {

    /**
     * Supplied by Koin and resolved on first use.
     */
    private val viewModel: AccountActivityViewModel by inject()

    /**
     * Built only on first access and public, so code outside the class can read it. Item clicks go
     * to an ActivityItemClickListener that holds this activity.
     */
    val activityAdapter by lazy {
        GeneralRecyclerViewAdapter(
            adapterHelper(),
            layoutResId = R.layout.viewholder_activity,
            onItemClick = ActivityItemClickListener(this)
        )
    }

    override fun setupContent(bundle: Bundle?) {
        // The fetch is launched before the observer below is registered. It runs in the view
        // model's scope rather than the activity's.
        viewModel.run { viewModelScope.launch { getLoginHistory() } }

        findViewById<RecyclerView>(R.id.rv_activity).apply {
            // The list's first content is five placeholder rows inflated from
            // viewholder_placeholder_activity_account.
            adapter = createPlaceholderAdapter(R.layout.viewholder_placeholder_activity_account, adapterHelper(), 5)
            layoutManager = LinearLayoutManager(this@AccountActivityActivity)
        }
        bindViewModel(viewModel)
        observe(viewModel.loginHistory, ActivityObserver(this))
    }

    override fun setupToolbar(bundle: Bundle?) {
        initToolbar(
            findViewById<Toolbar>(R.id.app_bar),
            findViewById<Toolbar>(R.id.app_bar).findViewById<TextView>(R.id.toolbar_title_big),
            getString(R.string.accountactivity_title),
            R.drawable.ic_keyboard_arrow_left_24dp
        )
    }

}
