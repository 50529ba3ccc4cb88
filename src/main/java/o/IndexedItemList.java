/*
 * An indexed list that also carries an identifier; construction rejects a null id with an
 * exception.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class IndexedItemList
        extends IndexedList {
    public final Object id;

    public IndexedItemList(int i, Object obj, ArrayList arrayList) {
        super(arrayList, i);
        Intrinsics.checkNotNullParameter(obj, "id");
        this.id = obj;
    }
}
