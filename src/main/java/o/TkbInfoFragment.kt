/*
 * Shows one labelled value taken from the fragment arguments. "tkb_type" chooses the label string
 * and which Listener method a tap on the whole layout calls, and "tkb_value" fills the value text.
 * createViewBinding inflates the layout and checks its required children before onViewCreated uses
 * the binding.
 */
package o

import androidx.viewbinding.ViewBindings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import id.melsano.R

class TkbInfoFragment(
    val listener: Listener? = null
) : BaseFragment<FragmentTkbInfoBinding>() {

    interface Listener {
        fun onInfoClick()

        fun onDetailClick()
    }

    /**
     * Inflates with the fragment's own layoutInflater and no parent, so the inflater and container
     * parameters are not used. The checks run in the order iv_info, tkb90, tv_tkb90, and missingId
     * names the first one absent.
     */
    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentTkbInfoBinding {
        val view = layoutInflater.inflate(R.layout.fragment_tkb_info, null, false)
        var missingId = R.id.iv_info
        if ((ViewBindings.findChildViewById(view, R.id.iv_info) as ImageView?) != null) {
            val layout = view as LinearLayout
            val tkb90 = ViewBindings.findChildViewById(view, R.id.tkb90) as TextView?
            if (tkb90 != null) {
                val tvTkb90 = ViewBindings.findChildViewById(view, R.id.tv_tkb90) as TextView?
                if (tvTkb90 != null) {
                    // iv_info is only checked, not kept. The root LinearLayout is passed twice,
                    // once as the root and once as the clickable container.
                    return FragmentTkbInfoBinding(layout, layout, tkb90, tvTkb90)
                }
                missingId = R.id.tv_tkb90
            } else {
                missingId = R.id.tkb90
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = viewBinding
        // This is true only when arguments exist and "tkb_type" is 1. No arguments, a missing key
        // (read as 0) or any other number all take the else branch.
        val type = arguments?.getInt("tkb_type") == 1
        binding.tkb90.run {
            if (type) {
                text = getString(R.string.text_190)
                // When listener is null, the tap does nothing.
                setOnClick(binding.layoutContainer) { listener?.onInfoClick() }
            } else {
                text = getString(R.string.text_197)
                setOnClick(binding.layoutContainer) { listener?.onDetailClick() }
            }
        }
        // A missing "tkb_value" gives null, which the TextView shows as empty text.
        binding.tvTkb90.text = arguments?.getString("tkb_value")
    }
}
