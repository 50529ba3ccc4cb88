/*
 * Inflates one portfolio card layout and gathers its child views into a ReksaDanaCardHolder,
 * failing fast when the layout lacks a required view. The run block tries each lookup in turn. A
 * missing view ends the block with that view's ID. When every view is found, invoke returns the
 * holder directly, so the throw at the end runs only on failure.
 */
package o

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import id.melsano.R

internal object ReksaDanaCardInflater : (ViewGroup) -> ReksaDanaCardHolder {
    override fun invoke(parent: ViewGroup): ReksaDanaCardHolder {
        // With attachToRoot false the parent only supplies layout params, and the view is returned
        // unattached.
        val view = LayoutInflater.from(parent.context).inflate(2131558779, parent, false)
        // Id of the first required view that the layout lacks
        val missingId: Int = run {
            (ViewFinder.findChildViewById(R.id.btn_see_history, view) as Button?)
                ?: return@run R.id.btn_see_history
            // Only the sell button is stored, as the holder's button field; btn_see_history above
            // is checked but not kept.
            val button = (ViewFinder.findChildViewById(R.id.btn_sell_reksadana, view) as Button?)
                ?: return@run R.id.btn_sell_reksadana
            val icon = (ViewFinder.findChildViewById(R.id.imv_icon, view) as ImageView?)
                ?: return@run R.id.imv_icon
            (ViewFinder.findChildViewById(R.id.text_capital_buy, view) as TextView?)
                ?: return@run R.id.text_capital_buy
            (ViewFinder.findChildViewById(R.id.text_current_value, view) as TextView?)
                ?: return@run R.id.text_current_value
            (ViewFinder.findChildViewById(R.id.text_nav_per_unit, view) as TextView?)
                ?: return@run R.id.text_nav_per_unit
            (ViewFinder.findChildViewById(R.id.text_product_name, view) as TextView?)
                ?: return@run R.id.text_product_name
            (ViewFinder.findChildViewById(R.id.text_profit_loss_potential, view) as TextView?)
                ?: return@run R.id.text_profit_loss_potential
            // The text_ label lookups above only prove those views exist; none of them is stored
            // in the holder.
            val capitalBuy = (ViewFinder.findChildViewById(R.id.tv_capital_buy, view) as TextView?)
                ?: return@run R.id.tv_capital_buy
            val currentValue = (ViewFinder.findChildViewById(R.id.tv_current_value, view) as TextView?)
                ?: return@run R.id.tv_current_value
            val navDate = (ViewFinder.findChildViewById(R.id.tv_nav_date, view) as TextView?)
                ?: return@run R.id.tv_nav_date
            val navPerUnit = (ViewFinder.findChildViewById(R.id.tv_nav_per_unit, view) as TextView?)
                ?: return@run R.id.tv_nav_per_unit
            val productName = (ViewFinder.findChildViewById(R.id.tv_product_name, view) as TextView?)
                ?: return@run R.id.tv_product_name
            val profitLoss = (ViewFinder.findChildViewById(R.id.tv_profit_loss_potential, view) as TextView?)
                ?: return@run R.id.tv_profit_loss_potential
            val sellableValue = (ViewFinder.findChildViewById(R.id.tv_sellable_value, view) as TextView?)
                ?: return@run R.id.tv_sellable_value
            val totalOwnership = (ViewFinder.findChildViewById(R.id.tv_total_ownership, view) as TextView?)
                ?: return@run R.id.tv_total_ownership
            // The root must be a ConstraintLayout; any other root type makes this cast throw
            // ClassCastException.
            return ReksaDanaCardHolder(
                view as androidx.constraintlayout.widget.ConstraintLayout,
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
        // Reached only when a lookup failed. The message names the first missing ID in check
        // order, e.g. a layout lacking both imv_icon and tv_nav_date reports imv_icon.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
