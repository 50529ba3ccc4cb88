package com.obnetix.sdk.main.databinding;

import android.view.View;

import com.obnetix.sdk.main.R;

import o.MutatorMutex$mutate$2;
import o.ReportDrawnKt$ReportDrawn$2;
import o.ReportDrawnKt$ReportDrawnAfter$1;
import o.invokeSuspend$lambda$1;
import o.setTextOnInternal;

/**
 * Binds the filter range layout. Both ivCustomFilter and tvFilterRange must exist under the root.
 */
public final class ItemFilterRangeBinding implements MutatorMutex$mutate$2 {
    public final setTextOnInternal rootView;
    public final setTextOnInternal clFilterRange;
    public final ReportDrawnKt$ReportDrawn$2 ivCustomFilter;
    public final ReportDrawnKt$ReportDrawnAfter$1 tvFilterRange;

    public ItemFilterRangeBinding(setTextOnInternal rootLayout, setTextOnInternal rootLayout2, ReportDrawnKt$ReportDrawn$2 appImageView, ReportDrawnKt$ReportDrawnAfter$1 appTextView) {
        this.rootView = rootLayout;
        this.clFilterRange = rootLayout2;
        this.ivCustomFilter = appImageView;
        this.tvFilterRange = appTextView;
    }

    public static ItemFilterRangeBinding bind(View view) {
        // The cast runs before any lookup. A root of the wrong type therefore throws
        // ClassCastException before any missing child can be reported.
        setTextOnInternal rootLayout = (setTextOnInternal) view;
        // i holds the ID of the lookup in progress, so the throw below names the first view that
        // came back null.
        int i = R.id.ivCustomFilter;
        ReportDrawnKt$ReportDrawn$2 appImageView = (ReportDrawnKt$ReportDrawn$2) invokeSuspend$lambda$1.RemoteActionCompatParcelizer(R.id.ivCustomFilter, view);
        if (appImageView != null) {
            i = R.id.tvFilterRange;
            ReportDrawnKt$ReportDrawnAfter$1 appTextView = (ReportDrawnKt$ReportDrawnAfter$1) invokeSuspend$lambda$1.RemoteActionCompatParcelizer(R.id.tvFilterRange, view);
            if (appTextView != null) {
                // The root is passed twice, so clFilterRange and rootView are the same object.
                return new ItemFilterRangeBinding(rootLayout, rootLayout, appImageView, appTextView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final setTextOnInternal getRoot() {
        return this.rootView;
    }
}
