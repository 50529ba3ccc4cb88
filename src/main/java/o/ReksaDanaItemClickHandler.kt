/*
 * Handles the two button actions on a portfolio card, chosen by rvActionId; any other value does
 * nothing.
 */
package o

import android.content.Intent
import androidx.core.os.bundleOf
import id.melsano.model.response.PortofolioReksadana
import id.melsano.ui.portofolio.reksadana.sell.SellReksadanaActivity

internal class ReksaDanaItemClickHandler(private val fragment: ReksaDanaFragment) :
    (PortofolioReksadana, Int, ReksaDanaCardHolder, Int) -> Unit {
    override fun invoke(
        model: PortofolioReksadana,
        innerPosition: Int,
        binding: ReksaDanaCardHolder,
        rvActionId: Int,
    ) {
        when (rvActionId) {
            0 -> {
                val context = fragment.requireActivity()
                // Action 0 opens the history screen with only the available amount and the product
                // id as extras.
                val bundle = bundleOf(
                    "available_amount" to model.availableAmount,
                    "id" to model.id
                )
                context.startActivity(
                    Intent(context, ReksadanaHistoryActivity::class.java).putExtras(bundle)
                )
            }
            1 -> {
                // The preference manager's basic property pairs come first, then the three product
                // fields, and all are sent with the sell click event.
                val pairs = arrayOf<Pair<String, Any>>(*fragment.preferenceManager.getPropertyBasic2Pairs()) + arrayOf<Pair<String, Any>>(
                    "product name reksadana" to model.productName,
                    "product type reksadana" to model.productType?.text.toString(),
                    "min sell reksadana" to model.minimumSell.toString()
                )
                app.AnalyticsManager.instance.moEngageTracking
                    .trackEvent("click sell reksadana", *pairs)
                val context = fragment.requireActivity()
                // The whole model goes into the bundle under "portofolio". bundleOf accepts it
                // only if it is Parcelable or Serializable and otherwise throws
                // IllegalArgumentException.
                val bundle = bundleOf("portofolio" to model)
                context.startActivity(
                    Intent(context, SellReksadanaActivity::class.java).putExtras(bundle)
                )
            }
        }
    }
}
