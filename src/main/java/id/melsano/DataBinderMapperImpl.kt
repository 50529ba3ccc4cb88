/*
 * Resolves a layout id through a fixed table of binding constructors and applies the match to the
 * given root view; the array overload hands off to the single-view one, and of the binding
 * variables only BR.item gets a name.
 */
package id.melsano

import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import id.melsano.databinding.ItemSortingBinding
import id.melsano.databinding.ViewholderActivityBinding
import id.melsano.databinding.ViewholderLoanDueDateBinding
import id.melsano.databinding.ViewholderPortfolioCategoryBinding

/** Maps the app's data-bound list rows to their bindings; layouts it does not know give null. */
class DataBinderMapperImpl : DataBinderMapper() {
    private val bindings = mapOf<Int, (View) -> ViewDataBinding>(
        R.layout.viewholder_loan_due_date to ::ViewholderLoanDueDateBinding,
        R.layout.viewholder_activity to ::ViewholderActivityBinding,
        R.layout.viewholder_portfolio_category to ::ViewholderPortfolioCategoryBinding,
        R.layout.item_sorting to ::ItemSortingBinding
    )

    override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int) = bindings[layoutId]?.invoke(view)

    /**
     * singleOrNull yields null for an empty array or one with several views, so those never bind
     * rather than binding the first.
     */
    override fun getDataBinder(component: DataBindingComponent?, views: Array<View>, layoutId: Int) =
        views.singleOrNull()?.let { getDataBinder(component, it, layoutId) }

    // The rows carry no layout tag.
    override fun getLayoutId(tag: String?) = 0

    override fun convertBrIdToString(id: Int) = if (id == BR.item) "item" else null
}
