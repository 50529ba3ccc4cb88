/*
 * Lists a fixed array of range labels, drawing each row from item_filter_range and reporting taps
 * by position. getCount and getView read the data array, not the list held by ArrayAdapter. Only
 * the last row shows the custom-filter icon.
 */
package com.obnetix.sdk.main.presentation.bottomsheet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.obnetix.sdk.main.R;
import com.obnetix.sdk.main.databinding.ItemFilterRangeBinding;
import com.obnetix.sdk.main.presentation.extension.ViewExtensionKt;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class FilterRangeAdapter extends ArrayAdapter<String> {

    /**
     * Holds the binding of the most recently bound row and is replaced on every getView call.
     */
    public ItemFilterRangeBinding binding;
    public String[] data;
    public final Function1<Integer, Unit> itemClickListener;

    @SuppressWarnings("unchecked")
    public FilterRangeAdapter(
        Context context,
        String[] data,
        Function1<? super Integer, Unit> itemClickListener
    ) {
        super(context, android.R.layout.simple_list_item_1);
        this.data = data;
        this.itemClickListener = (Function1<Integer, Unit>) itemClickListener;
    }

    public final ItemFilterRangeBinding getBinding() {
        ItemFilterRangeBinding binding = this.binding;
        if (binding == null) {
            // Throws when read before the first getView; the throw that follows only satisfies the
            // compiler.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return binding;
    }

    public final void setBinding(ItemFilterRangeBinding binding) {
        this.binding = binding;
    }

    @Override
    public final int getCount() {
        return data.length;
    }

    @Override
    public final View getView(int position, View view, ViewGroup parent) {
        View itemView = view;
        if (itemView == null) {
            itemView = LayoutInflater.from(getContext())
                .inflate(R.layout.item_filter_range, parent, false);
        }

        setBinding(ItemFilterRangeBinding.bind(itemView));

        ItemFilterRangeBinding binding = getBinding();
        // Captures this call's position, so a tap on a recycled row reports the index the row now
        // shows.
        binding.clFilterRange.setOnClickListener(clicked ->
            itemClickListener.invoke(position)
        );

        binding.tvFilterRange.setText(data[position]);
        // For data of length 3, only position 2 passes this test and shows the icon; empty data
        // yields no rows at all.
        if (position == data.length - 1) {
            ViewExtensionKt.show(binding.ivCustomFilter);
        } else {
            ViewExtensionKt.hide(binding.ivCustomFilter);
        }

        return getBinding().getRoot();
    }

}
