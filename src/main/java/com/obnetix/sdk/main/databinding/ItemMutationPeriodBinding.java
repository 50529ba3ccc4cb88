package com.obnetix.sdk.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obnetix.sdk.main.R;

import o.MutatorMutex$mutate$2;
import o.ReportDrawnKt$ReportDrawn$2;
import o.ReportDrawnKt$ReportDrawnAfter$1;
import o.invokeSuspend$lambda$1;
import o.setTextOnInternal;

/**
 * Binds one period row. The divider, the download icon and the month text are all required.
 */
public final class ItemMutationPeriodBinding implements MutatorMutex$mutate$2 {
    public final View dividerFirst;
    public final ReportDrawnKt$ReportDrawn$2 ivDownloadPeriod;
    public final setTextOnInternal rootView;
    public final ReportDrawnKt$ReportDrawnAfter$1 tvItemMonthPeriod;

    public ItemMutationPeriodBinding(setTextOnInternal rootLayout, View view, ReportDrawnKt$ReportDrawn$2 appImageView, ReportDrawnKt$ReportDrawnAfter$1 appTextView) {
        this.rootView = rootLayout;
        this.dividerFirst = view;
        this.ivDownloadPeriod = appImageView;
        this.tvItemMonthPeriod = appTextView;
    }

    public static ItemMutationPeriodBinding bind(View view) {
        // i is updated before each lookup. A null result falls through to the throw, which reports
        // that ID.
        int i = R.id.dividerFirst;
        View dividerView = invokeSuspend$lambda$1.RemoteActionCompatParcelizer(R.id.dividerFirst, view);
        if (dividerView != null) {
            i = R.id.ivDownloadPeriod;
            ReportDrawnKt$ReportDrawn$2 appImageView = (ReportDrawnKt$ReportDrawn$2) invokeSuspend$lambda$1.RemoteActionCompatParcelizer(R.id.ivDownloadPeriod, view);
            if (appImageView != null) {
                i = R.id.tvItemMonthPeriod;
                ReportDrawnKt$ReportDrawnAfter$1 appTextView = (ReportDrawnKt$ReportDrawnAfter$1) invokeSuspend$lambda$1.RemoteActionCompatParcelizer(R.id.tvItemMonthPeriod, view);
                if (appTextView != null) {
                    // The root is cast only after all three children are found. A missing child is
                    // therefore reported ahead of a wrong root type.
                    setTextOnInternal rootLayout = (setTextOnInternal) view;
                    return new ItemMutationPeriodBinding(rootLayout, dividerView, appImageView, appTextView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates with attachToRoot false and adds the view itself only when z is true. viewGroup may
     * be null when z is false, but not when z is true.
     */
    public static ItemMutationPeriodBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.item_mutation_period, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public final setTextOnInternal getRoot() {
        return this.rootView;
    }
}
