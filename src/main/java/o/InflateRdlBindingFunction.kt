/*
 * Inflates one RDL information row and builds its binding. Six child views are looked up in a
 * fixed order, and the first one missing aborts with a NullPointerException naming its resource.
 * Only when all six are found is the root cast to a ViewFlipper and wrapped together with the
 * three text views. The returned binding is the type that BindRdlInformationFunction fills.
 */
package o

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewFlipper
import id.melsano.R

/**
 * Inflate a view and bind it to the info binding
 */
object InflateRdlBindingFunction : (ViewGroup) -> ItemRdlInformationBinding {

    override fun invoke(root: ViewGroup): ItemRdlInformationBinding {
        // With attachToRoot set to false, root only supplies layout params, and the caller
        // attaches the view later.
        val rawView = LayoutInflater.from(root.context)
                .inflate(2131558755, root, false)
        
        
        // Each lookup nests inside the previous one, so the order runs from imv_plus to
        // tv_bank_name. The throw that is reached names the first absent id. The first three views
        // are only checked for presence and are not stored in the binding.
        val imvPlus: ImageView? = ViewBindingHelper.findChildViewById(R.id.imv_plus, rawView)
        if (imvPlus != null) {
            val layoutAddDataRdl: View? = ViewBindingHelper.findChildViewById(R.id.layout_add_data_rdl, rawView)
            if (layoutAddDataRdl != null) {
                val textLenderFundAccount: TextView? = ViewBindingHelper.findChildViewById(R.id.text_lender_fund_account, rawView)
                if (textLenderFundAccount != null) {
                    val tvAccountHolder: TextView? = ViewBindingHelper.findChildViewById(R.id.tv_account_holder, rawView)
                    if (tvAccountHolder != null) {
                        val tvAccountNumber: TextView? = ViewBindingHelper.findChildViewById(R.id.tv_account_number, rawView)
                        if (tvAccountNumber != null) {
                            val tvBankName: TextView? = ViewBindingHelper.findChildViewById(R.id.tv_bank_name, rawView)
                            if (tvBankName != null) {
                                // This cast throws ClassCastException if the layout root is not a
                                // ViewFlipper, even after every child check has passed.
                                val viewFlipper: ViewFlipper = rawView as ViewFlipper
                                // The same flipper instance fills both the first and the last
                                // constructor argument.
                                return ItemRdlInformationBinding(viewFlipper, tvAccountHolder, tvAccountNumber, tvBankName, viewFlipper)
                            }
                            // getResourceName gives the full package:type/entry name for the
                            // message, and each throw below follows the same pattern for its own
                            // id.
                            val idName = rawView.getResources().getResourceName(R.id.tv_bank_name)
                            throw NullPointerException("Missing required view with ID: " + idName
                            )
                        }
                        val idName = rawView.getResources().getResourceName(R.id.tv_account_number)
                        throw NullPointerException("Missing required view with ID: " + idName
                        )
                    }
                    val idName = rawView.getResources().getResourceName(R.id.tv_account_holder)
                    throw NullPointerException("Missing required view with ID: " + idName
                    )
                }
                val idName = rawView.getResources().getResourceName(R.id.text_lender_fund_account)
                throw NullPointerException("Missing required view with ID: " + idName
                )
            }
            val idName = rawView.getResources().getResourceName(R.id.layout_add_data_rdl)
            throw NullPointerException("Missing required view with ID: " + idName
            )
        }
        val idName = rawView.getResources().getResourceName(R.id.imv_plus)
        throw NullPointerException("Missing required view with ID: " + idName
        )
    }
}
