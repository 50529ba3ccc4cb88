/*
 * Pools argument holders for SQL statements. obtain hands out a cached instance whose capacity is
 * at least the requested argument count, or else a new one, and stamps it with the SQL text and
 * count. Callers record values through the bind methods, which tag each 1-based slot with a type
 * code; bindTo then replays the slots in order onto another StatementBinder. release puts the
 * instance back into the shared pool, keyed by its capacity, and trims the pool once it passes 15
 * entries.
 */
package o;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public final class BindArgs implements SqlQuery, StatementBinder
{
    private int count;
    /**
     * Shared pool keyed by capacity. It keeps at most one instance per capacity, because a later
     * put with the same key replaces the earlier one. obtain and release both synchronize on this
     * map.
     */
    private static TreeMap<Integer, BindArgs> cache;
    public final int capacity;
    private volatile String sql;
    public final int[] types;
    public final long[] longs;
    public final double[] doubles;
    public final String[] strings;
    public final byte[][] blobs;
    
    static {
        BindArgs.cache = new TreeMap<Integer, BindArgs>();
    }
    
    private BindArgs(final int capacity) {
        this.capacity = capacity;
        // Each array gets one extra slot because bind indices start at 1, so index capacity is
        // valid and slot 0 is never used.
        this.types = new int[capacity + 1];
        this.longs = new long[capacity + 1];
        this.doubles = new double[capacity + 1];
        this.strings = new String[capacity + 1];
        this.blobs = new byte[capacity + 1][];
    }
    
    @Override
    public void bindDouble(final double value, final int index) {
        this.types[index] = 3;
        this.doubles[index] = value;
    }
    
    @Override
    public void bindTo(final StatementBinder program) {
        // Slots with type 0, as in a fresh instance never bound at that index, match no case and
        // are skipped, which leaves that index unbound on the target.
        for (int i = 1; i <= this.count; ++i) {
            switch (this.types[i]) {
                case 5: {
                    program.bindBlob(i, this.blobs[i]);
                    break;
                }
                case 4: {
                    program.bindString(i, this.strings[i]);
                    break;
                }
                case 3: {
                    // bindDouble takes the value before the index, unlike the other bind methods.
                    program.bindDouble(this.doubles[i], i);
                    break;
                }
                case 2: {
                    program.bindLong(i, this.longs[i]);
                    break;
                }
                case 1: {
                    program.bindNull(i);
                    break;
                }
            }
        }
    }
    
    @Override
    public void close() {
    }
    
    @Override
    public String getSql() {
        return this.sql;
    }
    
    @Override
    public void bindLong(final int index, final long value) {
        this.types[index] = 2;
        this.longs[index] = value;
    }
    
    public final void release() {
        final TreeMap<Integer, BindArgs> cache = BindArgs.cache;
        synchronized (cache) {
            cache.put(this.capacity, this);
            // Trim the pool back down once it grows too large.
            if (cache.size() > 15) {
                // Keys are removed from the largest capacity downward. For example, with 16
                // entries the loop removes 16 - 10 = 6 keys and keeps the 10 smallest capacities.
                final Iterator<Integer> iterator = cache.descendingKeySet().iterator();
                for (int i = cache.size() - 10; i > 0; --i) {
                    iterator.next();
                    iterator.remove();
                }
            }
        }
    }
    
    @Override
    public void bindNull(final int index) {
        this.types[index] = 1;
    }
    
    @Override
    public void bindString(final int index, final String value) {
        this.types[index] = 4;
        this.strings[index] = value;
    }
    
    @Override
    public void bindBlob(final int index, final byte[] value) {
        this.types[index] = 5;
        this.blobs[index] = value;
    }
    
    public static BindArgs obtain(final int argCount, final String sql) {
        final TreeMap<Integer, BindArgs> cache = BindArgs.cache;
        synchronized (cache) {
            // ceilingEntry picks the smallest cached capacity not below argCount. With capacities
            // 2, 5 and 9 cached, obtain(4) takes the 5 and removes it so no other caller gets it.
            // The instance keeps capacity 5 while count becomes 4.
            final Map.Entry<Integer, BindArgs> ceilingEntry = cache.ceilingEntry(argCount);
            if (ceilingEntry != null) {
                cache.remove(ceilingEntry.getKey());
                final BindArgs bindArgs = ceilingEntry.getValue();
                bindArgs.sql = sql;
                bindArgs.count = argCount;
                return bindArgs;
            }
        }
        // The new instance is created outside the lock and joins the pool only when release is
        // called.
        final BindArgs bindArgs2 = new BindArgs(argCount);
        bindArgs2.sql = sql;
        bindArgs2.count = argCount;
        return bindArgs2;
    }
}
