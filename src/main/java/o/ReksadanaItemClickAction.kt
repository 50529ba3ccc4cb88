/*
 * Handles the two clickable actions of a Reksadana row. Each action sends a tracking event built
 * from the model and then launches a screen through the activity's filterDialog with the model
 * attached as extras. The viewId argument picks the branch, and any value other than 0 or 1 does
 * nothing.
 */
package o

import android.content.Intent
import androidx.core.os.bundleOf
import id.melsano.model.response.ReksadanaModel

/**
 * item 点击处理：记录埋点并打开详情页或投资页。
 */
internal class ReksadanaItemClickAction(
    private val activity: ReksadanaActivity,
) : (ReksadanaModel, Int, ReksadanaItemBinding, Int) -> Unit {
    override fun invoke(
        model: ReksadanaModel,
        position: Int,
        binding: ReksadanaItemBinding,
        viewId: Int,
    ) {
        // 0：查看详情；1：立即投资
        when (viewId) {
            // View detail: the tracking pairs come from ReksadanaActivity.buildPairs and are
            // spread into the event. The target activity receives the model id under
            // "go_to_detail_reksadana" plus the whole model.
            0 -> {
                val pairs = ReksadanaActivity.buildPairs(activity, model)
                TrackingManager.getInstance().moEngageReksadanaTracking
                    .track("click view detail reksadana", *pairs)
                val destinationIntent =
                    Intent(activity, DestinationInvestReksadanaSuccessActivity::class.java)
                activity.filterDialog.launch(
                    destinationIntent.putExtras(
                        bundleOf(
                            "go_to_detail_reksadana" to model.id,
                            "reksadana_model" to model,
                        ),
                    ),
                )
            }
            // Invest: this branch uses the same tracking pairs but a different event name.
            1 -> {
                val pairs = ReksadanaActivity.buildPairs(activity, model)
                TrackingManager.getInstance().moEngageReksadanaTracking
                    .track("click invest reksadana", *pairs)
                val destinationIntent =
                    Intent(activity, AmountInvestReksadanaActivity::class.java)
                // The amount screen gets id, name, type text, minimum buy and the model as
                // separate extras. The type text may be null when productType is null.
                activity.filterDialog.launch(
                    destinationIntent.putExtras(
                        bundleOf(
                            "reksadana_id" to model.id,
                            "reksadana_product_name" to model.productName,
                            "reksadana_product_type" to model.productType?.text,
                            "reksadana_min_buy" to model.minimumBuy,
                            "reksadana_model" to model,
                        ),
                    ),
                )
            }
        }
    }
}
