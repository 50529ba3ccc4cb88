/*
 * Keeps an ordered callback list and broadcasts events to it through an Invoker, while allowing
 * adds and removals in the middle of a broadcast. While a broadcast runs, beginDepth is above zero
 * and unregister only marks the entry in a bitmask: lowBits covers indices 0 to 63 and each
 * highBits block covers the next 64. Marked entries are skipped when callbacks are invoked. When
 * the outermost broadcast ends, marked entries are removed and the masks cleared. Public methods
 * lock on this, and callbacks run while that lock is held.
 */
package o;

import java.util.ArrayList;

public class CallbackList<C, T, A>
implements Cloneable {
    // Number of broadcasts currently running
    private int beginDepth;
    private ArrayList<C> callbacks = new ArrayList<>();
    // Callbacks removed during a broadcast: lowBits covers the first 64, highBits the rest
    private long[] highBits;
    public final Invoker<C, T, A> invoker;
    private long lowBits = 0L;

    public CallbackList(Invoker<C, T, A> invoker) {
        this.invoker = invoker;
    }

    /**
     * Visits blocks in ascending index order. It recurses down to highIndex -1, which covers
     * indices 0 to 63 with lowBits, then invokes block highIndex on the way back, covering indices
     * from (highIndex + 1) * 64 with highBits[highIndex]. For example, highIndex 1 covers indices
     * 128 to 191.
     */
    private void broadcastRange(int id, Object sender, int highIndex, Object arg) {
        if (highIndex < 0) {
            this.invokeRange((T) sender, id, (A) arg, 0, Math.min(64, this.callbacks.size()), this.lowBits);
            return;
        }
        long bits = this.highBits[highIndex];
        int start = highIndex + 1 << 6;
        int end = Math.min(this.callbacks.size(), start + 64);
        this.broadcastRange(id, sender, highIndex - 1, arg);
        this.invokeRange((T) sender, id, (A) arg, start, end, bits);
    }

    /**
     * Bit 0 of deferredBits stands for index start, so callers pass the mask of the block that
     * begins at start. A set bit skips that callback.
     */
    private void invokeRange(T sender, int id, A arg, int start, int end, long deferredBits) {
        long bitMask = 1L;
        while (start < end) {
            if ((deferredBits & bitMask) == 0L) {
                Object callback = this.callbacks.get(start);
                this.invoker.invoke(id, callback, sender, arg);
            }
            bitMask <<= 1;
            ++start;
        }
    }

    /**
     * True when index is marked for removal. Indices past the highBits array count as unmarked,
     * and so does every index at or above 64 while the array is null. For example, index 130 reads
     * bit 2 of highBits[1].
     */
    private boolean isDeferred(int index) {
        boolean deferred = true;
        if (index < 64) {
            if ((1L << index & this.lowBits) == 0L) {
                deferred = false;
            }
            return deferred;
        }
        long[] bitsArray = this.highBits;
        if (bitsArray == null) {
            return false;
        }
        int highIndex = index / 64 - 1;
        if (highIndex >= bitsArray.length) {
            return false;
        }
        long bits = bitsArray[highIndex];
        if ((1L << index % 64 & bits) == 0L) {
            deferred = false;
        }
        return deferred;
    }

    /**
     * Sets the removal bit for index. When highBits is null or too short, it becomes
     * callbacks.size() / 64 blocks and the old bits are kept. Since index is below the size, that
     * length reaches block index / 64 - 1: with 130 entries there are 2 blocks, and index 129
     * lands in highBits[1].
     */
    private void markDeferred(int index) {
        long[] bitsArray;
        long[] newBits;
        if (index < 64) {
            this.lowBits = 1L << index | this.lowBits;
            return;
        }
        int highIndex = index / 64 - 1;
        bitsArray = this.highBits;
        if (bitsArray == null) {
            this.highBits = new long[this.callbacks.size() / 64];
        } else if (bitsArray.length <= highIndex) {
            newBits = new long[this.callbacks.size() / 64];
            long[] oldBits = this.highBits;
            System.arraycopy(oldBits, 0, newBits, 0, oldBits.length);
            this.highBits = newBits;
        }
        bitsArray = this.highBits;
        bitsArray[highIndex] = 1L << index % 64 | bitsArray[highIndex];
    }

    public void broadcast(int id, Object sender, Object arg) {
        synchronized (this) {
            this.beginDepth++;
            int size = this.callbacks.size();
            long[] bitsArray = this.highBits;
            int highIndex;
            if (bitsArray == null) {
                highIndex = -1;
            } else {
                highIndex = bitsArray.length - 1;
            }
            this.broadcastRange(id, sender, highIndex, arg);
            // highIndex is now the highBits length plus one, so the next call starts just past the
            // last tracked block. With no highBits, it starts at 64.
            highIndex += 2;
            // Callbacks beyond the tracked ranges were added during this broadcast
            this.invokeRange((T) sender, id, (A) arg, highIndex << 6, size, 0L);
            // Only the outermost broadcast compacts the list, so indices stay stable for nested
            // broadcasts still running.
            if (--this.beginDepth == 0) {
                long[] deferredBits = this.highBits;
                long bitMask = Long.MIN_VALUE;
                if (deferredBits != null) {
                    // Blocks and bits are walked from the highest index down, so each removal
                    // shifts only entries already checked. Masks are zeroed, but highBits stays
                    // allocated.
                    for (int i = deferredBits.length - 1; i >= 0; i--) {
                        long bits = this.highBits[i];
                        if (bits != 0L) {
                            int start = i + 1 << 6;
                            long mask = Long.MIN_VALUE;
                            for (int j = start + 64 - 1; j >= start; j--) {
                                if ((bits & mask) != 0L) {
                                    this.callbacks.remove(j);
                                }
                                mask >>>= 1;
                            }
                            this.highBits[i] = 0L;
                        }
                    }
                }
                long low = this.lowBits;
                if (low != 0L) {
                    for (int i = 63; i >= 0; i--) {
                        if ((low & bitMask) != 0L) {
                            this.callbacks.remove(i);
                        }
                        bitMask >>>= 1;
                    }
                    this.lowBits = 0L;
                }
            }
        }
    }

    /**
     * A null callback throws IllegalArgumentException. An already listed callback is appended
     * again only when its last copy is marked for removal, so that it survives compaction.
     * Otherwise the duplicate is ignored.
     */
    public final void register(C c) {
        synchronized (this) {
            if (c != null) {
                int index = this.callbacks.lastIndexOf(c);
                if (index >= 0) {
                    if (this.isDeferred(index)) {
                        this.callbacks.add(c);
                    }
                } else {
                    this.callbacks.add(c);
                }
                return;
            }
            IllegalArgumentException illegalArgumentException = new IllegalArgumentException("callback cannot be null");
            throw illegalArgumentException;
        }
    }

    /**
     * Copies only unmarked entries into a fresh list, with empty masks and depth zero, so the
     * clone starts outside any broadcast.
     */
    @Override
    public final Object clone() throws CloneNotSupportedException {
        synchronized (this) {
            try {
                CallbackList<C, T, A> callbackList = (CallbackList<C, T, A>) super.clone();
                callbackList.lowBits = 0L;
                callbackList.highBits = null;
                callbackList.beginDepth = 0;
                callbackList.callbacks = new ArrayList<>();
                int index = 0;
                int size = this.callbacks.size();
                while (index < size) {
                    if (!this.isDeferred(index)) {
                        callbackList.callbacks.add(this.callbacks.get(index));
                    }
                    ++index;
                }
                return callbackList;
            }
            catch (CloneNotSupportedException cloneNotSupportedException) {
                cloneNotSupportedException.printStackTrace();
                return null;
            }
        }
    }

    /**
     * Outside a broadcast, the first equal entry is removed at once. During a broadcast, the last
     * equal entry is only marked, and it is removed when the outermost broadcast ends. An unknown
     * callback changes nothing.
     */
    public final void unregister(C c) {
        synchronized (this) {
            if (this.beginDepth == 0) {
                this.callbacks.remove(c);
            } else {
                int index = this.callbacks.lastIndexOf(c);
                if (index >= 0) {
                    this.markDeferred(index);
                }
            }
            return;
        }
    }

    /**
     * broadcast calls this once for each unmarked callback, passing the same id, sender and arg
     * each time.
     */
    public static abstract class Invoker<C, T, A> {
        public abstract void invoke(int id, Object callback, Object sender, Object arg);
    }
}
