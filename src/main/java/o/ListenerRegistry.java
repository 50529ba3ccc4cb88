/*
 * Pairs a map from response callbacks to descriptors with an atomic slot for one pending callback,
 * and exposes a shared default descriptor over Object types that holds a single entry.
 */
package o;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class ListenerRegistry {
    public static final Descriptor<?, ?, ?> defaultDescriptor =
            new Descriptor(Object.class, Object.class, Object.class,
                    Collections.singletonList(new Entry(Object.class, Object.class, Object.class, Collections.emptyList(), new ImageLoader(), null)), null);
    public final ListenerMap<ResponseCallback, Descriptor<?, ?, ?>> listeners = new ListenerMap<>();
    public final AtomicReference<ResponseCallback> pending = new AtomicReference<>();
}
