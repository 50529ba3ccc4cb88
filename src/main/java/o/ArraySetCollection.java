/*
 * Lets an ObjectArraySet be driven by the generic MapCollectionsBase logic by treating each set
 * element as both key and value. Lookups, size, removal and clearing go straight to the set's own
 * index-based operations. Map-only operations (setValue, getMap) throw.
 */
package o;

import java.util.Map;

public final class ArraySetCollection extends MapCollectionsBase<Object, Object> {
    private ObjectArraySet set;

    public ArraySetCollection(ObjectArraySet objectArraySet) {
        this.set = objectArraySet;
    }

    @Override // o.MapCollectionsBase
    public final void clearAll() {
        this.set.clear();
    }

    @Override // o.MapCollectionsBase
    public final void removeAt(int i) {
        this.set.removeAt(i);
    }

    @Override // o.MapCollectionsBase
    public final int indexOfKey(Object obj) {
        ObjectArraySet objectArraySet = this.set;
        // A null element is found through indexOfNull, because it has no hashCode; any other
        // element is looked up by its hash and equals.
        return obj == null ? objectArraySet.indexOfNull() : objectArraySet.indexOf(obj, obj.hashCode());
    }

    @Override // o.MapCollectionsBase
    public final int getSize() {
        return this.set.count;
    }

    @Override // o.MapCollectionsBase
    public final Object getEntry(int index, int offset) {
        // The offset is ignored: a key and a value at the same index are the same element, so both
        // views read values[index].
        return this.set.values[index];
    }

    @Override // o.MapCollectionsBase
    public final int indexOfValue(Object obj) {
        ObjectArraySet objectArraySet = this.set;
        return obj == null ? objectArraySet.indexOfNull() : objectArraySet.indexOf(obj, obj.hashCode());
    }

    @Override // o.MapCollectionsBase
    public final void put(Object key, Object value) {
        // Only the key is added; the value argument is dropped because a set stores one object per
        // slot.
        this.set.add(key);
    }

    @Override // o.MapCollectionsBase
    public final Object setValue(int i, Object obj) {
        throw new UnsupportedOperationException("not a map");
    }

    @Override // o.MapCollectionsBase
    public final Map<Object, Object> getMap() {
        throw new UnsupportedOperationException("not a map");
    }
}
