/*
 * Fills one Reksadana list row from a ReksadanaModel by copying its text fields into the binding's
 * views and loading its icon.
 */
package o

import id.melsano.core.utils.onLoad
import id.melsano.model.response.ReksadanaModel

/**
 * 把单个 ReksadanaModel 绑定到 item view。
 */
internal object ReksadanaItemBinder : (ReksadanaModel, ReksadanaItemBinding) -> Unit {
    override fun invoke(model: ReksadanaModel, binding: ReksadanaItemBinding) {
        binding.productName.text = model.productName
        // The icon is only loaded when productImg is non-null, so a row without an image keeps
        // whatever the ImageView already shows. The third argument is false exactly when the
        // product name contains "Principal".
        model.productImg?.let { url ->
            binding.imvIcon.onLoad(
                binding.root.context,
                url,
                !model.productName.contains("Principal"),
            )
        }
        // A null productType or riskLevel sets null text on the view.
        binding.productType.text = model.productType?.text
        binding.yearlyPerformance.text = model.lastYearPerformanceHistory
        binding.totalAsset.text = model.totalAsset
        binding.riskGrade.text = model.riskLevel?.text
    }
}
