/*
 * Shows a searchable list of help questions. The list is filled from a question list in the
 * launching intent, or from a search on a keyword passed the same way, and the search is rerun or
 * reset as the user types. Every view lookup goes through findViewByIdCached. The list starts on a
 * placeholder adapter that questionAdapter replaces only when a question list is passed. Search
 * results reach the screen through observeState and the loading observer, which initViews
 * registers last.
 */
package id.melsano.ui.help

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import id.melsano.R
import id.melsano.common.AnalyticsTracker
import id.melsano.common.ext.hide
import id.melsano.common.ext.onTextChanged
import id.melsano.common.ext.placeholderAdapter
import id.melsano.core.base.BaseActivity
import id.melsano.core.utils.GeneralRecyclerViewAdapter
import id.melsano.core.utils.getDrawableCompat
import id.melsano.core.utils.openEmail
import id.melsano.data.entity.FaqItem
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class DetailHelpActivity : BaseActivity(R.layout.activity_detail_help) {

    private val viewModel: DetailHelpViewModel by inject()

    /**
     * Built on first use, so the adapter exists only once initViews finds a non-empty question
     * list or something else reads it. Clicks go to a listener that holds this activity.
     */
    private val questionAdapter by lazy {
        GeneralRecyclerViewAdapter<FaqItem>(
            recyclerHelper(),
            R.layout.viewholder_question,
            binder = QuestionBinder,
            clickListener = QuestionClickListener(this)
        )
    }

    private val listQuestion by lazy {
        intent.getParcelableArrayListExtra<FaqItem>("list_faq")
    }

    private val searchKeyword by lazy {
        intent.getStringExtra("search_keyword")
    }

    /**
     * Null until the first lookup. Entries are keyed by view id and are never cleared here.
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
        val tvTitle = findViewByIdCached<View>(R.id.app_bar).findViewById<TextView>(R.id.toolbar_title_big)
        val title = intent.getStringExtra("title").orEmpty()
        bindToolbar(toolbar, tvTitle, title, R.drawable.ic_keyboard_arrow_left_24dp)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        findViewByIdCached<RecyclerView>(R.id.rv_faq).apply {
            // Five placeholder rows show until real items arrive.
            adapter = placeholderAdapter(R.layout.viewholder_placeholder_faq, recyclerHelper(), 5)
            layoutManager =
                LinearLayoutManager(this@DetailHelpActivity, RecyclerView.VERTICAL, false)
        }

        // An absent or empty extra keeps the placeholder rows. The ?: below is needed because a
        // lazy property can't be smart-cast to non-null after the check.
        if (!listQuestion.isNullOrEmpty()) {
            findViewByIdCached<RecyclerView>(R.id.rv_faq).adapter = questionAdapter
            questionAdapter.setItems(listQuestion ?: emptyList())
        }

        if (!searchKeyword.isNullOrEmpty()) {
            viewModel.search(searchKeyword.orEmpty())
        }

        findViewByIdCached<EditText>(R.id.et_search).onTextChanged {
            // Each keystroke first puts the placeholder rows back, so results for the old text are
            // hidden while the next search or reset runs.
            findViewByIdCached<RecyclerView>(R.id.rv_faq).adapter = placeholderAdapter(R.layout.viewholder_placeholder_faq, recyclerHelper(), 5)
            if (it.isEmpty()) {
                with(viewModel) {
                    // resetSearch runs in the view model's own scope, so it is tied to the view
                    // model's lifetime rather than this activity's.
                    viewModelScope.launch { resetSearch() }
                }
            } else {
                AnalyticsTracker.logEvent("question searching keyword" to it)
                viewModel.search(it)
            }
        }

        findViewByIdCached<ConstraintLayout>(R.id.layout_contact_cs).setOnClickListener {
            openEmail("cs@support.example")
        }

        // These set the not-found view's image and text and hide its description. When that view
        // appears is left to the observers.
        findViewByIdCached<ImageView>(R.id.iv_content).setImageDrawable(getDrawableCompat(R.drawable.ic_search_not_found))

        findViewByIdCached<TextView>(R.id.tv_content).text =
            getString(R.string.help_searchnotfound)

        findViewByIdCached<TextView>(R.id.tv_desc).hide()

        observeState(viewModel)

        observe(viewModel.loading, HelpObserver(this))
    }

}
