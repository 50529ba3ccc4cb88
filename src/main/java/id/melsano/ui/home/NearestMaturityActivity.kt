/*
 * Shows a vertical list of loan due-date rows, each drawn with the viewholder_loan_due_date
 * layout. initView attaches the adapter to the RecyclerView, starts getNearestMaturity on the view
 * model's coroutine scope, and passes each uiState value to the adapter's setData. The list
 * therefore fills in once the view model publishes data, and stays empty until then.
 */
package id.melsano.ui.home

import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import id.melsano.R
import id.melsano.core.base.BaseActivity
import id.melsano.core.utils.GeneralRecyclerViewAdapter
import id.melsano.core.utils.ItemDiffCallback
import id.melsano.model.response.NearestMaturity
import o.HomeViewModel
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class NearestMaturityActivity :
    BaseActivity(R.layout.activity_nearest_maturity) {
    /**
     * Resolved through Koin on first access, scoped as an Android ViewModel, so the same instance
     * survives configuration changes of this activity.
     */
    private val viewModel: HomeViewModel by viewModel()
    /**
     * Built lazily, so the adapter is first created when initView attaches it to the list. The
     * empty onItemClick means tapping a row does nothing.
     */
    private val nearestMaturityAdapter by lazy {
        GeneralRecyclerViewAdapter(
            ItemDiffCallback<NearestMaturity>(),
            R.layout.viewholder_loan_due_date,
            onItemClick = { _, _, _ -> }
        )
    }

    override fun initToolbar(savedInstanceState: Bundle?) {
        setupToolbar(
            findViewById<Toolbar>(R.id.app_bar),
            findViewById<Toolbar>(R.id.app_bar).findViewById<TextView>(R.id.toolbar_title_big),
            getString(R.string.home_loanduedate),
            R.drawable.ic_back_white
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<RecyclerView>(R.id.rv_nearest_maturity).apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = nearestMaturityAdapter
        }

        viewModel.apply {
            // Running in viewModelScope ties the fetch to the view model rather than the activity,
            // so it is cancelled when the view model is cleared.
            viewModelScope.launch { getNearestMaturity() }
            observe(uiState) { nearestMaturityAdapter.setData(it) }
            bindViewModel(this)
        }
    }
}
