/*
 * Stores Subscription lists keyed by string, with keys keeping the order in which each key was
 * first seen. listenersFor creates a key's list on demand; findListeners scans every list to
 * collect distinct target classes that fit an event and target type. Both lock on this instance,
 * but the list listenersFor hands out is then used outside the lock.
 */
package o;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class SubscriberRegistry {
    public final ArrayList keys = new ArrayList();
    public final HashMap listeners = new HashMap();

    /**
     * Returns the stored list itself, so callers add subscriptions by changing it, and the same
     * key always returns the same list.
     */
    public final List<Subscription<?, ?>> listenersFor(String key) {
        List list;
        synchronized (this) {
            if (!this.keys.contains(key)) {
                this.keys.add(key);
            }
            list = (List) this.listeners.get(key);
            if (list == null) {
                list = new ArrayList();
                this.listeners.put(key, list);
            }
        }
        return list;
    }

    public final ArrayList findListeners(Class eventClassType, Class targetClassType) {
        ArrayList result;
        synchronized (this) {
            result = new ArrayList();
            // Keys are walked in first-seen order, so results follow key order and then each
            // list's own order.
            for (String key : (ArrayList<String>) this.keys) {
                List list = (List) this.listeners.get(key);
                if (list != null) {
                    for (Subscription subscription : (List<Subscription>) list) {
                        Class cls = subscription.targetType;
                        // A subscription matches when its event type is the event class or one of
                        // its supertypes and its target is targetClassType or a subtype; an Object
                        // subscription matches a String event. Repeated target classes are added
                        // only once.
                        if (subscription.eventType.isAssignableFrom(eventClassType) && targetClassType.isAssignableFrom(cls) && !result.contains(cls)) {
                            result.add(cls);
                        }
                    }
                }
            }
        }
        return result;
    }

    public static final class Subscription<T, R> {
        public final Class<T> eventType;
        public final TypeHandler<T, R> listener;
        public final Class<R> targetType;

        public Subscription(Class<T> eventType, Class<R> targetType, TypeHandler<T, R> listener) {
            this.eventType = eventType;
            this.targetType = targetType;
            this.listener = listener;
        }
    }
}
