/*
 * A List that accepts change callbacks. Each callback has one method per kind of change plus a
 * general onChanged.
 */
package app;

import java.util.List;

public interface ObservableItemList<T> extends List<T> {
    void addOnListChangedCallback(ListChangedCallback<? extends ObservableItemList<T>> callback);

    void removeOnListChangedCallback(ListChangedCallback<? extends ObservableItemList<T>> callback);

    /**
     * Every method receives the list itself rather than index ranges, so callbacks must inspect
     * the list to see what changed.
     */
    public static abstract class ListChangedCallback<T extends ObservableItemList> {
        public abstract void onItemsChanged(ObservableItemList list);

        public abstract void onItemsInserted(ObservableItemList list);

        public abstract void onItemsMoved(ObservableItemList list);

        public abstract void onItemsRemoved(ObservableItemList list);

        public abstract void onChanged(T list);
    }
}
