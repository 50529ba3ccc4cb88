/*
 * Shows one loan's borrower details. The loan type and id from the launching intent start one load
 * call on a Koin-provided view model, and that model's borrowerDetail data goes to
 * DetailBorrowerObserver. A fact-sheet button opens InfoViewActivity with factSheetUrl as its
 * web_url extra, so that field must be set before the button does anything.
 */
package id.melsano.ui.portofolio.loan.detail

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.core.os.bundleOf
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import id.melsano.R
import id.melsano.core.base.BaseActivity
import id.melsano.ui.info.InfoViewActivity
import kotlinx.coroutines.launch
import o.DetailBorrowerObserver
import o.DetailBorrowerViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

class DetailBorrowerActivity : BaseActivity(R.layout.activity_detail_borrower) {
    /**
     * Stays null until assigned elsewhere; the fact-sheet click handler reads it only at click
     * time.
     */
    var factSheetUrl: String? = null
    val viewModel by lazy(DetailBorrowerViewModelInitializer(this))

    class DetailBorrowerViewModelInitializer(private val owner: LifecycleOwner) : () -> DetailBorrowerViewModel {
        override fun invoke(): DetailBorrowerViewModel {
            // Runs on first access of viewModel; the cast throws if the owner is not a
            // ComponentActivity.
            return (owner as androidx.activity.ComponentActivity).getViewModel<DetailBorrowerViewModel>()
        }
    }

    override fun setupToolbar(savedInstanceState: Bundle?) {
        initToolbar(findViewById(R.id.app_bar),
                findViewById<View>(R.id.app_bar).findViewById(R.id.toolbar_title_big),
                "",
                R.drawable.ic_keyboard_arrow_left_24dp
        )
    }

    override fun setupContent(savedInstanceState: Bundle?) {
        intent.extras?.let {
            val type = it.getString("loan_type")
            if (type != null) {
                // Bundle.getInt yields 0 when loan_id is missing, so a loan_type without an id
                // loads loan 0.
                val loanId = it.getInt("loan_id")
                // show the loading state before the request starts
                viewModel.isLoading.value = true
                viewModel.viewModelScope.launch { viewModel.loadDetailBorrower(type, loanId) }
            }
        }

        observe(viewModel.borrowerDetail, DetailBorrowerObserver(this))

        observeViewModel(viewModel)

        findViewById<Button>(R.id.btn_fact_sheet).setOnClickListener {
            factSheetUrl?.let {
                val bundle = bundleOf("web_url" to it)
                val intent = Intent(this, InfoViewActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
            }
        }
    }
}
