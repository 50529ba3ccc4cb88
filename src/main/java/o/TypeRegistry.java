/*
 * Keeps a raw public list and an Entry type pairing a class with a LongPressDragListener; callers
 * choose what the list holds.
 */
package o;

import java.util.ArrayList;

public final class TypeRegistry {
    public final ArrayList entries = new ArrayList();

    public static final class Entry<T> {
        public final Class<T> type;
        public final LongPressDragListener<T> listener;

        public Entry(Class<T> type, LongPressDragListener<T> listener) {
            this.type = type;
            this.listener = listener;
        }
    }
}
