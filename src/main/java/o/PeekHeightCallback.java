/*
 * Keeps a bottom sheet's peek height equal to the sheet's current height while it slides; state
 * changes are only null-checked.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.jvm.internal.Intrinsics;

public final class PeekHeightCallback extends BottomSheetBehavior.BottomSheetCallback {
    private BottomSheetBehavior<FrameLayout> behavior;

    public PeekHeightCallback(BottomSheetBehavior<FrameLayout> bottomSheetBehavior) {
        this.behavior = bottomSheetBehavior;
    }

    @Override
    public final void onSlide(View bottomSheet, float slideOffset) {
        Intrinsics.checkNotNullParameter(bottomSheet, "bottomSheet");
        // With the peek height set to the sheet's full height, the collapsed state shows the whole
        // sheet.
        this.behavior.setPeekHeight(bottomSheet.getHeight());
    }

    @Override
    public final void onStateChanged(View bottomSheet, int newState) {
        Intrinsics.checkNotNullParameter(bottomSheet, "bottomSheet");
    }
}
