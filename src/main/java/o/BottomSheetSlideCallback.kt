/*
 * Sets the bottom sheet's peek height to the sheet view's current height on every slide event, and
 * ignores state changes.
 */
package o

import android.view.View
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

public class BottomSheetSlideCallback(private val behavior: BottomSheetBehavior<FrameLayout>) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        this.behavior.setPeekHeight(bottomSheet.getHeight())
    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {
    }
}
