/*
 * Routes clicks by an integer kind, like the dispatching listener beside it. Kind 0 forwards a
 * month-label click to MutationPeriodVH, kind 1 passes a transaction history entry to a handler's
 * click callback, and every other kind resets a picker dialog's month and year fields. Target and
 * payload must match the types the chosen kind casts them to.
 */
package com.obnetix.sdk.main.feature.mutation.presentation.adapter.viewholder;

import android.view.View;

import com.obnetix.sdk.main.feature.mutation.presentation.dto.MutationPeriodResUI;

import id.melsano.model.response.HistoryTransactionData;

import o.AndroidConfig;
import kotlin.jvm.internal.Intrinsics;
import o.PickerBinding;
import o.PickerDialog;
import o.TransactionClickHandler;

public final class TaggedClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    public TaggedClickListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.payload = obj2;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        switch (i) {
            case 0:
                MutationPeriodVH.notifyMonthClick((AndroidConfig) this.target, (MutationPeriodResUI) this.payload, view);
                return;
            case 1: {
                TransactionClickHandler handler = (TransactionClickHandler) this.target;
                HistoryTransactionData historyTransaction = (HistoryTransactionData) this.payload;
                Intrinsics.checkNotNullParameter(handler, "this$0");
                Intrinsics.checkNotNullParameter(historyTransaction, "$historyTransaction");
                // Invokes the handler's onTransactionClick function with the entry captured at
                // creation; the clicked view is not used.
                handler.onTransactionClick.invoke(historyTransaction);
                return;
            }
            default: {
                // Clears both picker inputs.
                PickerDialog dialog = (PickerDialog) this.target;
                PickerBinding binding = (PickerBinding) this.payload;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_with");
                // setText(null) leaves each EditText empty; the year field is cleared first, then
                // the month field, and only then is onReset(true) called.
                binding.edtYear.setText(null);
                binding.edtMonth.setText(null);
                dialog.onReset(true);
                return;
            }
        }
    }
}
