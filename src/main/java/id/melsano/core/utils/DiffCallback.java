/*
 * Compares an old and a new list for DiffUtil by plain equality of the elements at each pair of
 * positions. Both lists start as Kotlin's empty list, so sizes read zero until setList supplies
 * the pair to diff.
 */
package id.melsano.core.utils;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptyList;

public final class DiffCallback extends DiffUtil.Callback {
    private List<? extends Object> oldList = EmptyList.INSTANCE;
    private List<? extends Object> newList = EmptyList.INSTANCE;

    @Override
    public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return Objects.equals(this.oldList.get(oldItemPosition), this.newList.get(newItemPosition));
    }

    @Override
    public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Item identity uses the same equals test as contents, so an element whose fields change
        // counts as removed and inserted rather than changed.
        return Objects.equals(this.oldList.get(oldItemPosition), this.newList.get(newItemPosition));
    }

    @Override
    public final int getNewListSize() {
        return this.newList.size();
    }

    @Override
    public final int getOldListSize() {
        return this.oldList.size();
    }

    public final void setList(List<? extends Object> oldList, List<? extends Object> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }
}
