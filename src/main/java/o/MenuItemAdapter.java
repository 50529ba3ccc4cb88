/*
 * Supplies a menu's items to a list view, hiding the one expanded item when it is among the
 * non-action items. findExpanded records that item's index, and it runs again in the constructor
 * and on every notifyDataSetChanged, so getCount and getItemAt agree on the shortened list.
 * getItemAt shifts positions at or after the hidden index up by one. getView inflates or reuses a
 * row, sets its group divider and binds the mapped item.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

public final class MenuItemAdapter extends BaseAdapter {
    public final LayoutInflater inflater;
    public final MenuBuilder menu;
    public final int itemLayout;
    public final boolean nonActionMode;
    public boolean forceShowIcon;
    private int expandedIndex = -1;

    public MenuItemAdapter(MenuBuilder menuBuilder,
                           LayoutInflater layoutInflater, boolean z, int i) {
        nonActionMode = z;
        inflater = layoutInflater;
        menu = menuBuilder;
        itemLayout = i;
        findExpanded();
    }

    /**
     * Compares entries by identity against the non-action list; if there is no expanded item or no
     * match, the index is -1.
     */
    private void findExpanded() {
        MenuEntry expandedItem = this.menu.getExpandedItem();
        if (expandedItem != null) {
            ArrayList<MenuEntry> nonActionItems = this.menu.getNonActionItems();
            int size = nonActionItems.size();
            for (int i = 0; i < size; i++) {
                if (nonActionItems.get(i) == expandedItem) {
                    this.expandedIndex = i;
                    return;
                }
            }
        }
        this.expandedIndex = -1;
    }

    public final MenuEntry getItemAt(int i) {
        int i2;
        ArrayList<MenuEntry> readOnlyItems = this.nonActionMode ? this.menu.getNonActionItems() : this.menu.getVisibleItems();
        int i3 = this.expandedIndex;
        // Example: with expandedIndex 2, positions 0 and 1 map to themselves and position 2 reads
        // entry 3, skipping the expanded entry.
        if (!(i3 >= 0 ? i >= i3 : false)) {
            i2 = i;
        } else {
            i2 = i + 1;
        }
        return readOnlyItems.get(i2);
    }

    @Override // android.widget.Adapter, android.widget.ListAdapter
    public final int getCount() {
        ArrayList<MenuEntry> readOnlyItems = this.nonActionMode ? this.menu.getNonActionItems() : this.menu.getVisibleItems();
        if (this.expandedIndex < 0) {
            return readOnlyItems.size();
        }
        // One row fewer, because the expanded entry is skipped.
        return readOnlyItems.size() - 1;
    }

    @Override // android.widget.Adapter, android.widget.ListAdapter
    public final long getItemId(int i) {
        return (long) i;
    }

    @Override // android.widget.Adapter, android.widget.ListAdapter
    public final Object getItem(int i) {
        return getItemAt(i);
    }

    @Override // android.widget.Adapter, android.widget.BaseAdapter, android.widget.BaseAdapter
    public final void notifyDataSetChanged() {
        findExpanded();
        super.notifyDataSetChanged();
    }

    @Override // android.widget.Adapter, android.widget.ListAdapter
    public final View getView(int i, View view, ViewGroup viewGroup) {
        boolean z = true;
        if (view == null) {
            view = this.inflater.inflate(this.itemLayout, viewGroup, false);
        }
        int i2 = getItemAt(i).groupId;
        int i3 = i - 1;
        // The first row is compared with itself, so it never gets a divider; any other row gets
        // one only when its group differs from the previous row's.
        int i4 = i3 >= 0 ? getItemAt(i3).groupId : i2;
        // The inflated layout must be a MenuItemRowView that also implements ItemView, or these
        // casts throw ClassCastException.
        MenuItemRowView menuItemRowView = (MenuItemRowView) view;
        if (!(this.menu.isGroupDividerEnabled() && i2 != i4)) {
            z = false;
        }
        menuItemRowView.setGroupDividerEnabled(z);
        MenuViewContract.ItemView itemView = (MenuViewContract.ItemView) view;
        if (this.forceShowIcon) {
            ((MenuItemRowView) view).setForceShowIcon(true);
        }
        itemView.initialize(getItemAt(i), 0);
        return view;
    }
}
