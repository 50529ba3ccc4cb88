package o

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import id.melsano.R

/**
 * Builds one card holder per list item. Every required child must exist in the layout; the first
 * missing one ends in a NullPointerException naming its resource.
 */
internal object ReksaDanaCardInflater : (ViewGroup) -> ReksaDanaCardHolder {
    override fun invoke(parent: ViewGroup): ReksaDanaCardHolder {
        val view = LayoutInflater.from(parent.context).inflate(2131558779, parent, false)
        // Id of the first required view that the layout lacks
        val missingId: Int = run {
            // btn_see_history and the text_* labels are not passed to the holder. They are checked
            // only so a layout lacking them fails here.
            ViewBindingUtils.findChildViewById<Button>(R.id.btn_see_history, view)
                ?: return@run R.id.btn_see_history
            val button = ViewBindingUtils.findChildViewById<Button>(R.id.btn_sell_reksadana, view)
                ?: return@run R.id.btn_sell_reksadana
            val icon = ViewBindingUtils.findChildViewById<ImageView>(R.id.imv_icon, view)
                ?: return@run R.id.imv_icon
            ViewBindingUtils.findChildViewById<TextView>(R.id.text_capital_buy, view)
                ?: return@run R.id.text_capital_buy
            ViewBindingUtils.findChildViewById<TextView>(R.id.text_current_value, view)
                ?: return@run R.id.text_current_value
            ViewBindingUtils.findChildViewById<TextView>(R.id.text_nav_per_unit, view)
                ?: return@run R.id.text_nav_per_unit
            ViewBindingUtils.findChildViewById<TextView>(R.id.text_product_name, view)
                ?: return@run R.id.text_product_name
            ViewBindingUtils.findChildViewById<TextView>(R.id.text_profit_loss_potential, view)
                ?: return@run R.id.text_profit_loss_potential
            val capitalBuy = ViewBindingUtils.findChildViewById<TextView>(R.id.tv_capital_buy, view)
                ?: return@run R.id.tv_capital_buy
            val currentValue = ViewBindingUtils.findChildViewById<TextView>(R.id.tv_current_value, view)
                ?: return@run R.id.tv_current_value
            val navDate = ViewBindingUtils.findChildViewById<TextView>(R.id.tv_nav_date, view)
                ?: return@run R.id.tv_nav_date
            val navPerUnit = ViewBindingUtils.findChildViewById<TextView>(R.id.tv_nav_per_unit, view)
                ?: return@run R.id.tv_nav_per_unit
            val productName = ViewBindingUtils.findChildViewById<TextView>(R.id.tv_product_name, view)
                ?: return@run R.id.tv_product_name
            val profitLoss = ViewBindingUtils.findChildViewById<TextView>(R.id.tv_profit_loss_potential, view)
                ?: return@run R.id.tv_profit_loss_potential
            val sellableValue = ViewBindingUtils.findChildViewById<TextView>(R.id.tv_sellable_value, view)
                ?: return@run R.id.tv_sellable_value
            val totalOwnership = ViewBindingUtils.findChildViewById<TextView>(R.id.tv_total_ownership, view)
                ?: return@run R.id.tv_total_ownership
            // Returning here leaves invoke, so the throw below runs only after a failed lookup.
            return ReksaDanaCardHolder(
                view as ReksaDanaCardLayout,
                button,
                icon,
                capitalBuy,
                currentValue,
                navDate,
                navPerUnit,
                productName,
                profitLoss,
                sellableValue,
                totalOwnership
            )
        }
        // Reached only when the run block produced a missing id.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
