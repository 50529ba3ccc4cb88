/*
 * Lists account mutations. They are fetched for the date range in the from_date and to_date intent
 * extras, or the full list is fetched when either date is absent. The list shows five placeholder
 * rows at first. Results, loading and errors reach the screen through observeState and the loading
 * and error observers that initViews registers at its end.
 */
package id.melsano.ui.history

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import id.melsano.R
import id.melsano.common.ext.placeholderAdapter
import id.melsano.core.base.BaseActivity
import id.melsano.ui.history.adapter.MutationAdapter
import kotlinx.coroutines.launch
import org.koin.android.viewmodel.ext.android.viewModel

class ActivityHistoryMutation : BaseActivity(R.layout.activity_history_mutation) {

    private val viewModel: HistoryMutationViewModel by viewModel()

    private val fromDate by lazy { intent.getStringExtra("from_date") }

    private val toDate by lazy { intent.getStringExtra("to_date") }

    private val mutationAdapter by lazy { MutationAdapter(recyclerHelper()) }

    /**
     * Filled lazily by findViewByIdCached and never cleared here, so each view is looked up only
     * once.
     */
    private var findViewCache: HashMap<Int, View?>? = null

    // Looks a view up once and keeps it by id for later calls.
    @Suppress("UNCHECKED_CAST")
    fun <T : View> findViewByIdCached(viewId: Int): T {
        if (findViewCache == null) {
            findViewCache = HashMap()
        }
        var view = findViewCache?.get(viewId)
        if (view == null) {
            view = findViewById<View>(viewId)
            findViewCache?.put(viewId, view)
        }
        return view as T
    }

    override fun setupToolbar(savedInstanceState: Bundle?) {
        val toolbar = findViewByIdCached<Toolbar>(R.id.app_bar)
        val tvTitle = findViewByIdCached<View>(R.id.app_bar)
                .findViewById<TextView>(R.id.toolbar_title_big)
        val title = getString(R.string.home_mutation_title2)
        bindToolbar(toolbar, tvTitle, title, R.drawable.ic_back_white)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // The range fetch starts only when both extras are present. The let parameters shadow the
        // lazy properties with non-null values.
        fromDate?.let { fromDate ->
            toDate?.let { toDate ->
                viewModel.viewModelScope.launch { viewModel.fetchMutations(fromDate, toDate) }
            }
        }

        // This runs only when a date is missing, so the full list never replaces the dated one.
        if (fromDate == null || toDate == null) {
            viewModel.viewModelScope.launch { viewModel.fetchAll() }
        }

        findViewByIdCached<RecyclerView>(R.id.rv_mutation).apply {
            // Five placeholder rows stand in until the view model supplies data.
            adapter = placeholderAdapter(R.layout.viewholder_placeholder_history, recyclerHelper(), 5)
            layoutManager = LinearLayoutManager(this@ActivityHistoryMutation, RecyclerView.VERTICAL, false)
        }

        observeState(viewModel)

        with(viewModel) {
            // Inside with, this refers to the view model, so the observers are given the activity
            // explicitly.
            observe(loading, LoadingObserver(this@ActivityHistoryMutation))

            observe(error, ErrorObserver(this@ActivityHistoryMutation))
        }
    }

}
