/*
 * Shows one RDL account status card. It inflates and binds the layout by hand, then reads status,
 * balance and bank id from the fragment arguments to set the status text, its color, the title and
 * the click action. The bank id is stored in bankId during onViewCreated, and the click handler
 * reads it later to pick which listener callback fires.
 */
package o

import androidx.viewbinding.ViewBindings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import id.melsano.R
import id.melsano.core.utils.getColorCompat

@StabilityInferred(parameters = 0)
class RdlStatusFragment(
    @JvmField val listener: Listener? = null
) : BaseFragment<ItemRdlStatusBinding>() {

    @JvmField
    var bankId: Int = 0

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): ItemRdlStatusBinding {
        val view = inflater.inflate(2131558781, container, false)
        // Each required child is checked in a fixed order. The first one missing decides
        // missingId, and the method then throws.
        var missingId = R.id.imv_icon_rdl
        if (ViewBindings.findChildViewById<ImageView>(view, R.id.imv_icon_rdl) != null) {
            val root = view as ConstraintLayout
            if (ViewBindings.findChildViewById<ProgressBar>(view, R.id.pb_rdl) != null) {
                val statusText = ViewBindings.findChildViewById<TextView>(view, R.id.text_rdl)
                if (statusText != null) {
                    if (ViewBindings.findChildViewById<TextView>(view, R.id.tv_last_update_rdl) != null) {
                        val titleText = ViewBindings.findChildViewById<TextView>(view, R.id.tv_rdl)
                        if (titleText != null) {
                            // The root layout fills two constructor slots. The icon, progress bar
                            // and last-update views must exist but are not kept in the binding.
                            return ItemRdlStatusBinding(root, root, statusText, titleText)
                        }
                        missingId = R.id.tv_rdl
                    } else {
                        missingId = R.id.tv_last_update_rdl
                    }
                } else {
                    missingId = R.id.text_rdl
                }
            } else {
                missingId = R.id.pb_rdl
            }
        }
        // Reached only when a check failed; for example, a layout lacking pb_rdl ends here with
        // missingId set to R.id.pb_rdl.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(viewBinding) {

            val args = arguments
            // Without arguments the views keep their layout defaults and no click handler is set.
            if (args != null) {
                val status = args.getInt("status_rdl")
                val balance = args.getDouble("balance")

                // Formatted up front even though most statuses replace it.
                var text = BalanceFormatter.formatBalance(requireContext(), balance)

                bankId = args.getInt("bank_id")

                // Status 4 keeps the formatted balance as the text.
                when (status) {
                    0 -> {
                        text = getString(2132020732)
                    }
                    4 -> {
                    }
                    5, 6 -> {
                        text = getString(2132020731)
                    }
                    else -> {
                        text = getString(2132020733)
                    }
                }

                statusText.text = text
                // The color choice mirrors the text branches: status 0, status 4, statuses 5 and 6
                // together, and every other value each get their own color, so status 6 looks
                // exactly like 5.
                statusText.setTextColor(
                    requireActivity().getColorCompat(
                        when (status) {
                            0 -> 2131099677
                            4 -> 2131099729
                            5, 6 -> 2131100620
                            else -> 2131100346
                        }
                    )
                )

                // Only bank ids 2 and 6 get a named title; any other id shows plain RDL.
                titleText.text = when (bankId) {
                    2 -> "RDL BCA"
                    6 -> "RDL Danamon"
                    else -> "RDL"
                }

                // Bank 6 calls onDetailClicked, bank 2 calls onInfoClicked, and any other id does
                // nothing. A null listener also makes the click a no-op.
                itemLayout.setOnClick {
                    when (bankId) {
                        6 -> {
                            listener?.onDetailClicked()
                        }
                        2 -> {
                            listener?.onInfoClicked()
                        }
                    }
                }
            }
        }
    }

    /**
     * Receives the card's click, with the callback chosen by bankId.
     */
    interface Listener {
        fun onDetailClicked()
        fun onInfoClicked()
    }

}
