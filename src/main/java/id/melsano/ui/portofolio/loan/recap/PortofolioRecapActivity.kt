/*
 * Shows the portfolio category recap as a vertical list. initContent attaches the adapter to
 * rv_category, asks the view model for the recap, and passes each list emitted by
 * mCategoryRecapPortfolio to the adapter. Each row's background colour is chosen by its position.
 */
package id.melsano.ui.portofolio.loan.recap

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import id.melsano.R
import id.melsano.common.extension.generateColors
import id.melsano.core.base.BaseActivity
import id.melsano.core.utils.GeneralRecyclerViewAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

class PortofolioRecapActivity : BaseActivity(R.layout.activity_portofolio_recap) {

    override fun initContent(savedInstanceState: Bundle?) {
        findViewById<RecyclerView>(R.id.rv_category).adapter = categoryAdapter
        findViewById<RecyclerView>(R.id.rv_category).layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        viewModel.getCategoryRecapPortfolio()
        observe(viewModel.mCategoryRecapPortfolio) { categoryAdapter.setData(it) }
        bindViewModel(viewModel)
    }

    private val viewModel: PortfolioRecapViewModel by viewModel()
    /**
     * Built once, on first use, and indexed by adapter position in the row binder.
     */
    private val listColors by lazy { generateColors(this) }

    private val categoryAdapter by lazy {
        val category = diffCallback()
        val viewHolder = R.layout.viewholder_portfolio_category
        // Rows past the end of listColors keep their layout's background, because getOrNull
        // returns null and the let is skipped. For example, with 5 colours, row 5 is left
        // unchanged.
        GeneralRecyclerViewAdapter(category, viewHolder, onBind = { _, itemView, position ->
            listColors.getOrNull(position)?.let { itemView.setBackgroundColor(it) }
        })
    }

    override fun setupToolbar(savedInstanceState: Bundle?) {
        setupToolbar(findViewById<Toolbar>(R.id.app_bar), findViewById<Toolbar>(R.id.app_bar).findViewById<TextView>(R.id.toolbar_title_big), getString(R.string.mostcategories_title), R.drawable.ic_back_white)
    }
}
