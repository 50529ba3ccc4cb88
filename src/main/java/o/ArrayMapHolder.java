/*
 * Wraps an Android ArrayMap in the superclass; read builds one around a new, empty map.
 */
package o;

import android.util.ArrayMap;

public final class ArrayMapHolder extends setOptionalIconsVisible {
    public static ArrayMapHolder read() {
        return new ArrayMapHolder(new ArrayMap());
    }

    public ArrayMapHolder(ArrayMap arrayMap) {
        super(arrayMap);
    }
}
