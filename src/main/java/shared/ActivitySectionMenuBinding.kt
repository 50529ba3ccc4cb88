package shared

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import id.melsano.R

/**
 * The section menu's views (R.layout.activity_section_menu) as the completing-data (v3) lambdas read
 * them: the financial section's row with its icons and label, and the action button that opens the
 * summary.
 */
class ActivitySectionMenuBinding(
    private val rootView: View,
    val actionRow: View,
    val leftIcon: ImageView,
    val rightIcon: ImageView,
    val bottomIcon: ImageView,
    val label: TextView,
    val actionButton: Button
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        fun bind(root: View) = ActivitySectionMenuBinding(
            root, root.findViewById(R.id.ly_financial), root.findViewById(R.id.imv_financial_icon),
            root.findViewById(R.id.imv_financial_chevron), root.findViewById(R.id.imv_financial_desc),
            root.findViewById(R.id.text_financial), root.findViewById(R.id.btn_summary)
        )
    }
}
