/*
 * Shows the details of one transaction, identified by the type and loanId intent extras. initViews
 * marks loading and starts fetchTransaction in the view model's scope. It then binds the view
 * model and copies each field of each detail it publishes into a text view.
 */
package id.melsano.ui.history

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.viewModelScope
import id.melsano.R
import id.melsano.core.base.BaseActivity
import id.melsano.core.utils.convertDate
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class DetailTransactionHistoryActivity : BaseActivity(R.layout.activity_detail_transaction_history) {

    private val viewModel: HistoryTransactionViewModel by viewModel()

    private val type by lazy { intent.extras?.getString("type") }

    /**
     * Bundle.getInt returns 0 for a missing key, so this is null only when the intent has no
     * extras at all.
     */
    private val loanId by lazy { intent.extras?.getInt("loanId") }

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
        // Calls the four-argument setupToolbar, which is a different overload from this override.
        setupToolbar(toolbar, tvTitle, title, R.drawable.ic_back_white)
    }

    override fun initViews(savedInstanceState: Bundle?) {

        val transactionType = type.orEmpty()
        // Missing values become an empty type and loan id 0, and the fetch still runs with them.
        val transactionLoanId = loanId ?: 0

        with(viewModel) {
            // Loading is set before the fetch is launched, so the loading state shows immediately
            // instead of only once the coroutine starts.
            loading.value = true
            viewModelScope.launch { fetchTransaction(transactionType, transactionLoanId) }

            bindViewModel(viewModel)

            // Runs each time detail publishes a value, and overwrites all nine fields every time.
            observe(detail) { detailTransaction ->

                findViewByIdCached<TextView>(R.id.tv_date).text = detailTransaction.date.convertDate("yyyy-MM-dd HH:mm:ss")

                findViewByIdCached<TextView>(R.id.tv_loan).text = detailTransaction.loanInfo

                // The amounts are nullable. A null here sets the text to null, which a TextView
                // shows as empty, so a missing amount leaves its field blank.
                findViewByIdCached<TextView>(R.id.tv_principal).text = detailTransaction.principal?.formatted

                findViewByIdCached<TextView>(R.id.tv_interest).text = detailTransaction.getInterest()?.formatted

                findViewByIdCached<TextView>(R.id.tv_interest_of_late).text = detailTransaction.lateRepaymentFee?.formatted

                findViewByIdCached<TextView>(R.id.tv_fee).text = detailTransaction.serviceFee?.formatted

                findViewByIdCached<TextView>(R.id.tv_total_repayment).text = detailTransaction.totalReturn?.formatted

                findViewByIdCached<TextView>(R.id.tv_outstanding_principal).text = detailTransaction.outstandingPrincipal?.formatted

                findViewByIdCached<TextView>(R.id.tv_payment_method).text = detailTransaction.transactionSource?.text

            }

        }
    }

}
