/*
 * Builds the RecyclerView row for the banking mutation list footer. The static create method
 * inflates the footer layout and wraps it. The holder has no bind step, so the row shows only what
 * the layout itself holds.
 */
package com.obnetix.sdk.main.feature.mutation.presentation.adapter.viewholder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obnetix.sdk.main.databinding.ItemBankingMutationFooterBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BankingMutationFooterVH extends RecyclerView.ViewHolder {
    public static final Companion Companion = new Companion(null);

    /**
     * Only the binding's root view is handed to the base class. The binding is not kept, because
     * nothing in the row is updated after creation.
     */
    public BankingMutationFooterVH(ItemBankingMutationFooterBinding itemBankingMutationFooterBinding) {
        super(itemBankingMutationFooterBinding.getRoot());
        Intrinsics.checkNotNullParameter(itemBankingMutationFooterBinding, "binding");
    }


    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public static final BankingMutationFooterVH create(ViewGroup viewGroup) {
            Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
            // Inflated with attachToParent false because RecyclerView adds the row to the parent
            // itself.
            ItemBankingMutationFooterBinding inflate = ItemBankingMutationFooterBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n               …      false\n            )");
            return new BankingMutationFooterVH(inflate);
        }
    }
}
