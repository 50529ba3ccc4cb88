/*
 * Holds one process-wide raw ConcurrentHashMap, shared through a static field.
 */
package o;

import java.util.concurrent.ConcurrentHashMap;

public final class ClassCache {

    public static final ConcurrentHashMap cache = new ConcurrentHashMap();
}
