/*
 * Keeps an ordered list of class-to-binder entries and finds a binder for a data type by scanning
 * that list while holding a lock on the registry.
 */
package o;

import java.util.ArrayList;

public final class BinderRegistry {
    public final ArrayList binders = new ArrayList();

    // Returns the first registered binder whose class accepts the given type.
    public final <Z> TypedBinder<Z> getBinder(Class<Z> dataClass) {
        synchronized (this) {
            int size = this.binders.size();
            for (int i = 0; i < size; i++) {
                Entry entry = (Entry) this.binders.get(i);
                // This also matches supertypes. An entry for Number.class answers a lookup for
                // Integer.class, so an earlier, broader entry shadows any later, narrower one.
                if (entry.clazz.isAssignableFrom(dataClass)) {
                    return entry.binder;
                }
            }
            return null;
        }
    }

    public static final class Entry<T> {
        public final Class<T> clazz;
        public final TypedBinder<T> binder;

        public Entry(Class<T> cls, TypedBinder<T> binder) {
            this.clazz = cls;
            this.binder = binder;
        }
    }
}
