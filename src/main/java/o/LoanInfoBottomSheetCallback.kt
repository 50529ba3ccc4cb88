/*
 * Bottom sheet callback that, on each slide, sets the behavior's peek height to the sheet's
 * current height and ignores state changes.
 */
package o

import android.view.View
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

class LoanInfoBottomSheetCallback(
    private val behavior: BottomSheetBehavior<FrameLayout>
) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {}
    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        behavior.peekHeight = bottomSheet.height
    }
}
