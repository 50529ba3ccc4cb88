/*
 * Item callback for DiffUtil that treats two items as the same item, and as having the same
 * contents, only when Objects.equals holds.
 */
package id.melsano.core.utils;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Objects;

public final class DiffItemCallback<T> extends DiffUtil.ItemCallback<T> {
    @Override
    public final boolean areContentsTheSame(T oldItem, T newItem) {
        return Objects.equals(oldItem, newItem);
    }

    @Override
    public final boolean areItemsTheSame(T oldItem, T newItem) {
        return Objects.equals(oldItem, newItem);
    }
}
