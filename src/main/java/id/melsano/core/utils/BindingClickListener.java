/*
 * Click listener that passes a tap on a list item to the static bindSpecificClickListener of one
 * of two view-binding holder types, chosen by type. Every value is captured at construction and
 * handed on unchanged, together with the clicked view.
 */
package id.melsano.core.utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import common.SpecificClickCallback;

public final class BindingClickListener implements View.OnClickListener {
    public final int type;
    public final SpecificClickCallback binding;
    public final Object data;
    public final RecyclerView.ViewHolder holder;
    public final int position;

    public BindingClickListener(SpecificClickCallback binding, Object data, RecyclerView.ViewHolder holder, int position, int type) {
        this.type = type;
        this.binding = binding;
        this.data = data;
        this.holder = holder;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        Object data = this.data;
        SpecificClickCallback binding = this.binding;
        int position = this.position;
        RecyclerView.ViewHolder holder = this.holder;
        // Any nonzero type takes the RecyclerView-adapter holder path, and 0 takes the paged-list
        // path. The holder is cast to match the path, so a holder of the other kind throws
        // ClassCastException. The position passed on is the one fixed at construction; it is not
        // re-read at click time.
        if (type != 0) {
            GeneralRecyclerViewBindingAdapter.GeneralViewBindingHolder.bindSpecificClickListener(binding, data, (GeneralRecyclerViewBindingAdapter.GeneralViewBindingHolder) holder, position, view);
        } else {
            GeneralPagedListBindingAdapter.GeneralViewBindingHolder.bindSpecificClickListener(binding, data, (GeneralPagedListBindingAdapter.GeneralViewBindingHolder) holder, position, view);
        }
    }
}
