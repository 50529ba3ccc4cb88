/*
 * add puts an element in its home slot or in the first free slot after it, ignores an element
 * equal to one already present, and doubles the table once size reaches three quarters of
 * capacity. shiftBack removes an entry by pulling later cluster members back so that a probe from
 * a home slot never stops at a false gap. Table length is a power of two and mask is length minus
 * one.
 */
package common;

// Open-addressing set with linear probing; hashes are spread with a golden-ratio multiplier.
public final class ProbingHashSet<T> {
    public T[] table;
    private int threshold;
    public int mask;
    public int size;

    /**
     * Callers pass the slot to empty together with the current mask and table; size drops by one
     * before the cluster is repaired.
     */
    public final void shiftBack(int index, int slotMask, Object[] slots) {
        this.size--;
        while (true) {
            int next = index + 1;
            while (true) {
                next &= slotMask;
                Object obj = slots[next];
                if (obj == null) {
                    slots[index] = null;
                    return;
                }
                // Folding the high 16 bits into the low ones lets a small mask still see the
                // high-order bits of the hash.
                int hash = obj.hashCode() * -1640531527;
                int home = (hash ^ (hash >>> 16)) & slotMask;
                // Move the entry into the gap unless its home slot lies cyclically between the gap and its position
                if (index <= next ? index >= home || home > next : index >= home && home > next) {
                    slots[index] = obj;
                    index = next;
                    break;
                }
                next++;
            }
        }
    }

    public final void add(Object obj) {
        T[] tArr = this.table;
        int slotMask = this.mask;
        int hash = obj.hashCode() * -1640531527;
        int slot = (hash ^ (hash >>> 16)) & slotMask;
        Object existing = tArr[slot];
        if (existing != null) {
            if (existing.equals(obj)) {
                // Duplicates are found with equals while probing and leave size unchanged.
                return;
            }
            while (true) {
                slot = (slot + 1) & slotMask;
                Object other = tArr[slot];
                if (other == null) {
                    break;
                } else if (other.equals(obj)) {
                    return;
                }
            }
        }
        tArr[slot] = (T) obj;
        int newSize = this.size + 1;
        this.size = newSize;
        // With 16 slots the threshold is 12, so the twelfth distinct add grows the table to 32
        // slots with threshold 24.
        if (newSize >= this.threshold) {
            T[] oldTable = this.table;
            int length = oldTable.length;
            int newLength = length << 1;
            int newMask = newLength - 1;
            int newThreshold = (int) (((float) newLength) * 0.75f);
            Object[] objArr = new Object[newLength];
            // The rehash scans the old table from its end, skipping nulls, and stops once all
            // newSize elements are moved; each goes to its new home slot or the next free one.
            for (int remaining = newSize; remaining != 0; remaining--) {
                do {
                    length--;
                } while (oldTable[length] == null);
                T t = oldTable[length];
                int hash2 = t.hashCode() * -1640531527;
                int target = (hash2 ^ (hash2 >>> 16)) & newMask;
                if (objArr[target] != null) {
                    do {
                        target = (target + 1) & newMask;
                    } while (objArr[target] != null);
                }
                objArr[target] = t;
            }
            this.mask = newMask;
            this.threshold = newThreshold;
            this.table = (T[]) objArr;
        }
    }

    public ProbingHashSet() {
        // numberOfLeadingZeros(15) is 28, giving 1 << 4 = 16 slots, mask 15 and threshold 12.
        int capacity = 1 << (32 - Integer.numberOfLeadingZeros(15));
        this.mask = capacity - 1;
        this.threshold = (int) (capacity * 0.75f);
        this.table = (T[]) new Object[capacity];
    }
}
