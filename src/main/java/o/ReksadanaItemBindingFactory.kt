/*
 * Inflates the Reksadana list item layout and checks that every required child view exists, then
 * wraps the found views in a ReksadanaItemBinding. The checks run in a fixed order, and the first
 * missing id stops the search. A missing view raises a NullPointerException that names the
 * resource, so a layout mismatch fails when the row is created rather than later when it is bound.
 */
package o

import androidx.viewbinding.ViewBindings

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import id.melsano.R

/**
 * inflate Reksadana 列表 item 布局，并查找其必需的子 view。
 */
internal object ReksadanaItemBindingFactory : (ViewGroup) -> ItemViewBinding {
    override fun invoke(parent: ViewGroup): ItemViewBinding {
        // attachToRoot is false, so the parent only supplies layout params and the caller decides
        // when the view is attached.
        val view = LayoutInflater.from(parent.context).inflate(2131558783, parent, false)
        // 依次查找子 view，得到第一个缺失的 id
        val missingId = run {
            // The two buttons and the text_* views are only checked for presence. They are not
            // passed into the binding.
            if (ViewBindings.findChildViewById(view, R.id.btn_order_reksadana) as Button? == null) {
                return@run R.id.btn_order_reksadana
            }
            if (ViewBindings.findChildViewById(view, R.id.btn_see_detail_reksadana) as Button? == null) {
                return@run R.id.btn_see_detail_reksadana
            }
            val imvIcon = ViewBindings.findChildViewById(view, R.id.imv_icon) as ImageView?
                ?: return@run R.id.imv_icon
            if (ViewBindings.findChildViewById(view, R.id.text_product_name) as TextView? == null) {
                return@run R.id.text_product_name
            }
            if (ViewBindings.findChildViewById(view, R.id.text_product_type) as TextView? == null) {
                return@run R.id.text_product_type
            }
            if (ViewBindings.findChildViewById(view, R.id.text_risk_grade) as TextView? == null) {
                return@run R.id.text_risk_grade
            }
            if (ViewBindings.findChildViewById(view, R.id.text_total_managed_fund) as TextView? == null) {
                return@run R.id.text_total_managed_fund
            }
            if (ViewBindings.findChildViewById(view, R.id.text_yearly_performance) as TextView? == null) {
                return@run R.id.text_yearly_performance
            }
            val productName = ViewBindings.findChildViewById(view, R.id.tv_product_name) as TextView?
                ?: return@run R.id.tv_product_name
            val productType = ViewBindings.findChildViewById(view, R.id.tv_product_type) as TextView?
                ?: return@run R.id.tv_product_type
            val riskGrade = ViewBindings.findChildViewById(view, R.id.tv_risk_grade) as TextView?
                ?: return@run R.id.tv_risk_grade
            val totalAsset = ViewBindings.findChildViewById(view, R.id.tv_total_managed_funds) as TextView?
                ?: return@run R.id.tv_total_managed_funds
            val yearlyPerformance = ViewBindings.findChildViewById(view, R.id.tv_yearly_performance) as TextView?
                ?: return@run R.id.tv_yearly_performance
            // The root view must be an ItemRootLayout, or this cast throws a ClassCastException.
            return ReksadanaItemBinding(
                view as ItemRootLayout,
                imvIcon,
                productName,
                productType,
                riskGrade,
                totalAsset,
                yearlyPerformance,
            )
        }
        // For example, a layout without tv_risk_grade fails here with a message carrying the full
        // resource name of that id.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
