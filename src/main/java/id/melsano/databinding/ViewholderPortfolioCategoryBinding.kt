package id.melsano.databinding

import android.view.View
import android.widget.TextView
import id.melsano.R
import id.melsano.ui.portofolio.loan.recap.CategoryRecap

/** A recap category's row: the loans' category and its share of the funding. */
class ViewholderPortfolioCategoryBinding(root: View) : ItemRowBinding<CategoryRecap>(root) {
    override fun bind(item: CategoryRecap) {
        root.findViewById<TextView>(R.id.tv_category).text = item.category
        root.findViewById<TextView>(R.id.tv_share).text = root.context.getString(R.string.add_percent, item.share.toString())
    }
}
