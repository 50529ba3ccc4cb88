/*
 * Shows one selectable statement period in a list. create inflates the row, and bind fills the
 * month-year label and the download icon from a MutationPeriodResUI and wires both to a single
 * callback. Tapping either the label or the icon calls that callback with the period bound at the
 * time. The static notify methods are the entry points the listeners go through, and the shared
 * click listener classes also call them by kind.
 */
package com.obnetix.sdk.main.feature.mutation.presentation.adapter.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.obnetix.sdk.main.databinding.ItemMutationPeriodBinding;
import com.obnetix.sdk.main.feature.mutation.presentation.dto.MutationPeriodResUI;
import com.obnetix.sdk.main.presentation.extension.ContextExtensionKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class MutationPeriodVH extends RecyclerView.ViewHolder {
    public static final Companion Companion = new Companion(null);
    /**
     * Kept so bind can refill the same views whenever the holder is reused.
     */
    private final ItemMutationPeriodBinding binding;

    // Entry point for the click lambda bound to the download icon.
    public static void notifyDownloadClick(Function1 androidConfig, MutationPeriodResUI mutationPeriodResUI, View view) {
        invokeDownloadClick(androidConfig, mutationPeriodResUI, view);
    }

    // Entry point for the click lambda bound to the month label.
    public static void notifyMonthClick(Function1 androidConfig, MutationPeriodResUI mutationPeriodResUI, View view) {
        invokeMonthClick(androidConfig, mutationPeriodResUI, view);
    }

    /**
     * The binding's root becomes itemView, whose context bind uses to resolve the period's
     * resources.
     */
    public MutationPeriodVH(ItemMutationPeriodBinding itemMutationPeriodBinding) {
        super(itemMutationPeriodBinding.getRoot());
        Intrinsics.checkNotNullParameter(itemMutationPeriodBinding, "binding");
        this.binding = itemMutationPeriodBinding;
    }

    /**
     * The clicked view is ignored. This and invokeDownloadClick run identical code; they differ
     * only in which view's listener reaches them.
     */
    private static final void invokeMonthClick(Function1 androidConfig, MutationPeriodResUI mutationPeriodResUI, View view) {
        Intrinsics.checkNotNullParameter(androidConfig, "$onButtonClick");
        Intrinsics.checkNotNullParameter(mutationPeriodResUI, "$period");
        androidConfig.invoke(mutationPeriodResUI);
    }

    private static final void invokeDownloadClick(Function1 androidConfig, MutationPeriodResUI mutationPeriodResUI, View view) {
        Intrinsics.checkNotNullParameter(androidConfig, "$onButtonClick");
        Intrinsics.checkNotNullParameter(mutationPeriodResUI, "$period");
        androidConfig.invoke(mutationPeriodResUI);
    }

    /**
     * Must be called on every rebind: each call replaces both click listeners, so a recycled row
     * never reports the period it showed earlier.
     */
    public final void bind(MutationPeriodResUI mutationPeriodResUI, Function1<? super MutationPeriodResUI, Unit> androidConfig) {
        Intrinsics.checkNotNullParameter(mutationPeriodResUI, "period");
        Intrinsics.checkNotNullParameter(androidConfig, "onButtonClick");
        ItemMutationPeriodBinding itemMutationPeriodBinding = this.binding;
        ImageView imageView = itemMutationPeriodBinding.ivDownloadPeriod;
        Context context = this.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
        // getIcon is used as a drawable resource id, resolved through the item view's context.
        imageView.setImageDrawable(ContextExtensionKt.loadDrawable(context, mutationPeriodResUI.getIcon()));
        // getTextColor is a color resource id, turned into a color value by ContextCompat against
        // the item view's context.
        itemMutationPeriodBinding.tvItemMonthPeriod.setTextColor(ContextCompat.getColor(this.itemView.getContext(), mutationPeriodResUI.getTextColor()));
        itemMutationPeriodBinding.tvItemMonthPeriod.setText(mutationPeriodResUI.getMonthYear());
        // The lambdas capture this call's period and callback, so the label and the icon both
        // report the same period.
        itemMutationPeriodBinding.tvItemMonthPeriod.setOnClickListener(v -> notifyMonthClick(androidConfig, mutationPeriodResUI, v));
        itemMutationPeriodBinding.ivDownloadPeriod.setOnClickListener(v -> notifyDownloadClick(androidConfig, mutationPeriodResUI, v));
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Inflates with the parent for layout parameters but without attaching, leaving that to
         * RecyclerView.
         */
        public static final MutationPeriodVH create(ViewGroup viewGroup) {
            Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
            ItemMutationPeriodBinding inflate = ItemMutationPeriodBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, viewGroup, false)");
            return new MutationPeriodVH(inflate);
        }
    }
}
