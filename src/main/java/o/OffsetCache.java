/*
 * Exposes a zero default offset set in the static initializer.
 */
package o;

import android.util.SparseArray;

public final class OffsetCache {

    public static final int DEFAULT_OFFSET;

    static {
        DEFAULT_OFFSET = 0;
        new SparseArray<>();
    }
}
