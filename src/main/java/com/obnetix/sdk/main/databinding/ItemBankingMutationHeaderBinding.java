package com.obnetix.sdk.main.databinding;

import android.view.View;

import com.obnetix.sdk.main.R;

import o.MutatorMutex$mutate$2;
import o.ReportDrawnKt$ReportDrawnAfter$1;
import o.invokeSuspend$lambda$1;
import o.setTextOnInternal;

/**
 * Binds the header row. The root view must be a setTextOnInternal, and it must contain a tvDate
 * child.
 */
public final class ItemBankingMutationHeaderBinding implements MutatorMutex$mutate$2 {
    public final setTextOnInternal rootView;
    public final ReportDrawnKt$ReportDrawnAfter$1 tvDate;

    public ItemBankingMutationHeaderBinding(setTextOnInternal rootLayout, ReportDrawnKt$ReportDrawnAfter$1 appTextView) {
        this.rootView = rootLayout;
        this.tvDate = appTextView;
    }

    public static ItemBankingMutationHeaderBinding bind(View view) {
        ReportDrawnKt$ReportDrawnAfter$1 appTextView = (ReportDrawnKt$ReportDrawnAfter$1) invokeSuspend$lambda$1.RemoteActionCompatParcelizer(R.id.tvDate, view);
        if (appTextView != null) {
            return new ItemBankingMutationHeaderBinding((setTextOnInternal) view, appTextView);
        }
        // Reached only when the tvDate lookup returns null. The message carries that ID's resource
        // name, not its number.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvDate)));
    }

    @Override
    public final setTextOnInternal getRoot() {
        return this.rootView;
    }
}
