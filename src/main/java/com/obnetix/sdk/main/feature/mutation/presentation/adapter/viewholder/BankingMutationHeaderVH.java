/*
 * Builds and fills the date header row of the banking mutation list. create inflates the header
 * layout against the parent and wraps its binding in a holder. The adapter then calls bind with a
 * Header item, which writes its date into the single text view. The holder keeps the binding so
 * the same views can be refilled each time the row is recycled.
 */
package com.obnetix.sdk.main.feature.mutation.presentation.adapter.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obnetix.sdk.main.R;
import com.obnetix.sdk.main.databinding.ItemBankingMutationHeaderBinding;
import com.obnetix.sdk.main.feature.mutation.presentation.dto.BankingTrxResponseUI;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BankingMutationHeaderVH extends RecyclerView.ViewHolder {
    public static final Companion Companion = new Companion(null);
    /**
     * Held for the lifetime of the holder so bind can reach tvDate without looking views up again.
     */
    private final ItemBankingMutationHeaderBinding binding;

    public BankingMutationHeaderVH(ItemBankingMutationHeaderBinding itemBankingMutationHeaderBinding) {
        super(itemBankingMutationHeaderBinding.getRoot());
        Intrinsics.checkNotNullParameter(itemBankingMutationHeaderBinding, "binding");
        this.binding = itemBankingMutationHeaderBinding;
    }


    /**
     * Returns the same binding it updated, so a caller can chain further changes. The header's
     * date is set as given, with no formatting.
     */
    public final ItemBankingMutationHeaderBinding bind(BankingTrxResponseUI.Header header) {
        Intrinsics.checkNotNullParameter(header, "item");
        ItemBankingMutationHeaderBinding itemBankingMutationHeaderBinding = this.binding;
        itemBankingMutationHeaderBinding.tvDate.setText(header.getDate());
        return itemBankingMutationHeaderBinding;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public static final BankingMutationHeaderVH create(ViewGroup viewGroup) {
            Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
            // Inflates by layout id with attachToParent false, then binds the resulting view, so
            // RecyclerView stays in charge of attaching the row.
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_banking_mutation_header, viewGroup, false);
            ItemBankingMutationHeaderBinding bind = ItemBankingMutationHeaderBinding.bind(inflate);
            Intrinsics.checkNotNullExpressionValue(bind, "bind(view)");
            return new BankingMutationHeaderVH(bind);
        }
    }
}
