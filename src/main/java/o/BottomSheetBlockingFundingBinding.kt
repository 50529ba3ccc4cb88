/*
 * Holds the sheet's button and four texts. @JvmField makes each one a plain public field for Java
 * callers, with no getter.
 */
package o

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/** View binding of the blocking-funding bottom sheet (bottom_sheet_blocking_funding). */
class BottomSheetBlockingFundingBinding(
    private val rootView: ConstraintLayout,
    @JvmField val actionButton: Button,
    @JvmField val danamonText: TextView,
    @JvmField val explanationText: TextView,
    @JvmField val registerText: TextView,
    @JvmField val titleText: TextView
) : ViewBinding {
    /**
     * Returns the ConstraintLayout passed in, typed as View.
     */
    override fun getRoot(): View = rootView
}
