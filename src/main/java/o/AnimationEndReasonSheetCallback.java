/*
 * Bottom sheet callback that keeps the peek height equal to the sheet's current height while it
 * slides and runs the fragment's dismissListener once the sheet reaches state 5.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class AnimationEndReasonSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    private BottomSheetBehavior<FrameLayout> behavior;
    private AnimationEndReason reason;

    public AnimationEndReasonSheetCallback(BottomSheetBehavior<FrameLayout> behavior, AnimationEndReason reason) {
        this.behavior = behavior;
        this.reason = reason;
    }

    @Override
    public final void onSlide(View bottomSheet, float slideOffset) {
        Intrinsics.checkNotNullParameter(bottomSheet, "bottomSheet");
        // Called on every slide step, so the peek height keeps following the sheet's height as it
        // moves.
        this.behavior.setPeekHeight(bottomSheet.getHeight());
    }

    @Override
    public final void onStateChanged(View bottomSheet, int newState) {
        Intrinsics.checkNotNullParameter(bottomSheet, "bottomSheet");
        // 5 is BottomSheetBehavior.STATE_HIDDEN; hiding the sheet by dragging runs the listener
        // here without calling the fragment's dismiss().
        if (newState == 5) {
            this.reason.dismissListener.invoke();
        }
    }
}
