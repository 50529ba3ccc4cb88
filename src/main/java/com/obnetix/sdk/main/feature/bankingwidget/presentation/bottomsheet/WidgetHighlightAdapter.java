/*
 * Backs a list of highlight bullets, where each string in data becomes one row built from
 * item_widget_highlight and shown through an ObnetixBullet. getCount reports the array length.
 * getView binds the row, sets the text, and then sets either a per-row icon from iconList or a
 * green tint when no icons were given. The binding of the most recently bound row is kept in a
 * field that each getView call overwrites.
 */
package com.obnetix.sdk.main.feature.bankingwidget.presentation.bottomsheet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.obnetix.sdk.main.R;
import com.obnetix.sdk.main.databinding.ItemWidgetHighlightBinding;
import com.obnetix.sdk.main.presentation.extension.ContextExtensionKt;
import com.obnetix.sdk.main.presentation.widget.ObnetixBullet;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class WidgetHighlightAdapter extends ArrayAdapter<String> {
    /**
     * Holds only the binding of the last row bound, not one per row; reading it through getBinding
     * before any getView call throws.
     */
    public ItemWidgetHighlightBinding binding;
    private String[] data;
    /**
     * Drawable resource ids matched to data by position; null or empty means every row keeps its
     * default icon with a green tint.
     */
    private List<Integer> iconList;

    public final String[] getData() {
        return this.data;
    }

    public final void setData(String[] data) {
        this.data = data;
    }

    public final List<Integer> getIconList() {
        return this.iconList;
    }

    public final void setIconList(List<Integer> iconList) {
        this.iconList = iconList;
    }

    @Override
    public int getCount() {
        // The row count comes from the array, because the ArrayAdapter's own item list is never
        // filled.
        return this.data.length;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View itemView;
        // Inflates only when the list offers no recycled row; attachToRoot is false because the
        // list attaches the returned view itself.
        if (convertView == null) {
            itemView = LayoutInflater.from(this.getContext()).inflate(R.layout.item_widget_highlight, parent, false);
        } else {
            itemView = convertView;
        }

        ItemWidgetHighlightBinding itemBinding = ItemWidgetHighlightBinding.bind(itemView);
        this.setBinding(itemBinding);
        ObnetixBullet obnetixBullet = this.getBinding().bullet;
        obnetixBullet.setBulletText(this.data[position]);
        Collection icons = this.iconList;
        // Without icons every bullet gets the default tint instead.
        if (icons == null || icons.isEmpty()) {
            Context context = obnetixBullet.getContext();
            obnetixBullet.setBulletIconTint(ContextExtensionKt.loadColor(context, R.color.colorGreen));
        } else {
            Context context = obnetixBullet.getContext();
            List<Integer> iconResources = this.iconList;
            // Position indexes iconList directly, so a non-empty list needs at least as many ids
            // as data has strings; with three strings it must hold three ids.
            obnetixBullet.setBulletIcon(ContextExtensionKt.loadDrawable(context, iconResources.get(position).intValue()));
        }

        View root = this.getBinding().getRoot();
        return root;
    }

    public final ItemWidgetHighlightBinding getBinding() {
        // Reading before the first setBinding throws UninitializedPropertyAccessException instead
        // of returning null.
        ItemWidgetHighlightBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        return currentBinding;
    }

    public final void setBinding(ItemWidgetHighlightBinding binding) {
        this.binding = binding;
    }

    public WidgetHighlightAdapter(Context context, String[] data, List<Integer> iconList) {
        // The layout passed to the superclass is never used for display, since getView builds
        // every row from item_widget_highlight.
        super(context, android.R.layout.simple_list_item_1);
        this.data = data;
        this.iconList = iconList;
    }

    // Applies defaults for the arguments flagged in the mask.
    public WidgetHighlightAdapter(Context context, String[] data, List iconList, int mask, DefaultConstructorMarker marker) {
        // For example, mask 6 sets bits 2 and 4, so the adapter gets an empty string array and no
        // icon list and shows zero rows. Bit 1 is never checked, so context is always passed
        // through.
        this(context, (mask & 2) != 0 ? new String[0] : data, (mask & 4) != 0 ? null : iconList);
    }
}
