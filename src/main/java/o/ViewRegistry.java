/*
 * Holds four empty lookup tables for views, keyed by view, integer id and name, plus an indexed
 * list, created fresh for each registry instance.
 */
package o;

import android.util.SparseArray;
import android.view.View;

public final class ViewRegistry {
    public final KeyedMap<View, ViewValues> tagMap = new KeyedMap<View, ViewValues>();
    public final SparseArray<View> idViews = new SparseArray<View>();
    public final IndexedArray<View> viewList = new IndexedArray<View>();
    public final KeyedMap<String, View> nameViews = new KeyedMap<String, View>();

    public ViewRegistry() {
        super();
    }
}
