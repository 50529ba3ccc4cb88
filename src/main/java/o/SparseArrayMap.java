/*
 * Maps int keys to values held in two parallel arrays, with keys sorted ascending over the first
 * size slots so lookups use binary search. Slots holding the DELETED sentinel count as absent. put
 * may reuse such a slot, and gc compacts them away when the garbage flag is set. Insertions shift
 * later entries right and grow both arrays together when they are full.
 */
package o;

public final class SparseArrayMap<E> implements Cloneable {
    /**
     * Compared by identity, never by equals.
     */
    public static final Object DELETED = new Object();
    public boolean garbage = false;
    public int[] keys = new int[13];
    public int size;
    public Object[] values = new Object[13];

    /**
     * super.clone copies the fields, then both arrays are cloned so later puts on either map leave
     * the other's arrays alone. The stored values themselves are shared.
     */
    private SparseArrayMap<E> copy() {
        SparseArrayMap sparseArrayMap;
        try {
            sparseArrayMap = (SparseArrayMap) super.clone();
            sparseArrayMap.keys = (int[]) this.keys.clone();
            sparseArrayMap.values = (Object[]) this.values.clone();
            return sparseArrayMap;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Slides live entries down over DELETED ones in one pass. Example: keys [1,3,5], values
     * [a,DELETED,c], size 3 become keys [1,5], values [a,c,null], size 2.
     */
    public final void gc() {
        int i = this.size;
        int[] iArr = this.keys;
        Object[] objArr = this.values;
        int i2 = 0;
        int i3 = 0;
        while (i3 < i) {
            Object obj = objArr[i3];
            if (obj != DELETED) {
                if (i3 != i2) {
                    iArr[i2] = iArr[i3];
                    objArr[i2] = obj;
                    objArr[i3] = null;
                }
                i2++;
            }
            i3++;
        }
        this.garbage = false;
        this.size = i2;
    }

    public final void put(int i, E e) {
        // A negative result is the complement of the insertion point, which the ~ below undoes.
        int i2 = SortedArrays.binarySearch(this.keys, this.size, i);
        if (i2 >= 0) {
            this.values[i2] = e;
            return;
        }
        i2 = ~i2;
        // A DELETED slot at the insertion point can take the new key without breaking sort order.
        if (i2 < this.size && this.values[i2] == DELETED) {
            this.keys[i2] = i;
            this.values[i2] = e;
            return;
        }
        // Compacting may free room and avoid growing; because indices shift, the position is
        // searched again.
        if (this.garbage && this.size >= this.keys.length) {
            gc();
            i2 = ~SortedArrays.binarySearch(this.keys, this.size, i);
        }
        if (this.size >= this.keys.length) {
            // Round the needed byte size up to the next (2^n - 12), then convert back to entries
            int length = (this.size + 1) << 2;
            // Example: size 13 gives 56; the loop tries 4, 20, 52, then 116, so both arrays grow
            // to 116 / 4 = 29 entries.
            for (int i4 = 4; i4 < 32; i4++) {
                int i5 = (1 << i4) - 12;
                if (length <= i5) {
                    length = i5;
                    break;
                }
            }
            length /= 4;
            int[] iArr = new int[length];
            Object[] objArr = new Object[length];
            int[] iArr2 = this.keys;
            System.arraycopy(iArr2, 0, iArr, 0, iArr2.length);
            Object[] objArr2 = this.values;
            System.arraycopy(objArr2, 0, objArr, 0, objArr2.length);
            this.keys = iArr;
            this.values = objArr;
        }
        // Entries from i2 to the end move right by one to open the slot.
        int length2 = (this.size - i2);
        if (length2 != 0) {
            int[] iArr5 = this.keys;
            System.arraycopy(iArr5, i2, iArr5, (i2 + 1), length2);
            Object[] objArr5 = this.values;
            System.arraycopy(objArr5, i2, objArr5, (i2 + 1), length2);
        }
        this.keys[i2] = i;
        this.values[i2] = e;
        this.size += 1;
    }

    /**
     * A missing key and a deleted key both give null, as does a stored null value.
     */
    public final Object get(int i) {
        int i3 = SortedArrays.binarySearch(this.keys, this.size, i);
        if (i3 < 0 || this.values[i3] == DELETED) {
            return null;
        }
        return this.values[i3];
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return copy();
    }

    @Override
    public final String toString() {
        if (this.garbage) {
            gc();
        }
        int o3 = this.size;
        if (o3 <= 0) {
            return "{}";
        }
        // Sizes the builder at an estimate of 28 characters per entry.
        StringBuilder sb = new StringBuilder(o3 * 28);
        sb.append('{');
        for (int i4 = 0; i4 < this.size; i4++) {
            if (i4 > 0) {
                sb.append(", ");
            }
            if (this.garbage) {
                gc();
            }
            sb.append(this.keys[i4]);
            sb.append('=');
            if (this.garbage) {
                gc();
            }
            Object o5 = this.values[i4];
            // A map holding itself is printed as a marker, which avoids endless recursion through
            // toString.
            if (o5 != this) {
                sb.append(o5);
            } else {
                sb.append("(this Map)");
            }
        }
        sb.append('}');
        return sb.toString();
    }
}
