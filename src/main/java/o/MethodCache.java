/*
 * Static shared lookup state for reflected methods. It holds a sentinel Methods with no methods, a
 * reassignable cache slot, a four-slot entry array and a concurrent map from class to CacheEntry.
 * Each CacheEntry keeps a reusable key builder and a map from "methodName>typeName" keys to the
 * declaring class chosen for that key.
 */
package o;

import java.lang.reflect.Method;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

public final class MethodCache {
    /**
     * Sentinel whose getter, setter and fallback are all null.
     */
    public static final Methods EMPTY = new Methods(null, null, null);
    public static Methods cache;
    /**
     * Fixed at four slots, each null until assigned.
     */
    public static final CacheEntry[] entries = new CacheEntry[4];
    public static final ConcurrentHashMap<Class<?>, CacheEntry> entryCache = new ConcurrentHashMap<>();

    public static final class Methods {
        public final Method fallback;
        public final Method getter;
        public final Method setter;

        /**
         * Arguments map in order to getter, setter, fallback, which differs from the field
         * declaration order.
         */
        public Methods(Method method, Method method2, Method method3) {
            this.getter = method;
            this.setter = method2;
            this.fallback = method3;
        }
    }

    public static final class CacheEntry
    {
        public final ArrayList items;
        public final HashMap valuesByKey;
        public final HashMap declaringClassByKey;
        public final StringBuilder keyBuilder;
        public boolean enabled;
        public Class<?> currentClass;
        
        public CacheEntry() {
            this.items = new ArrayList();
            this.valuesByKey = new HashMap();
            this.declaringClassByKey = new HashMap();
            this.keyBuilder = new StringBuilder(128);
        }
        
        // Records the method's declaring class under "name>type"; returns false if an
        // unrelated class was already registered for that key (the earlier entry is kept).
        public final boolean register(Method method, Class<?> type) {
            StringBuilder keyBuilder = this.keyBuilder;
            // The builder is reused across calls, so it must be cleared or the new key would be
            // appended to the previous one.
            keyBuilder.setLength(0);
            String key = keyBuilder.append(method.getName()).append('>').append(type.getName()).toString();
            Class<?> declaringClass = method.getDeclaringClass();
            AbstractMap declaringClassByKey = this.declaringClassByKey;
            Class existing = (Class) declaringClassByKey.put(key, declaringClass);
            // The more specific declaring class wins: if the stored class is a superclass, the new
            // subclass stays and the call returns true; the reverse case puts the subclass back
            // and returns false. Example: existing Object, new String gives true; existing String,
            // new Object gives false.
            if (existing != null && !existing.isAssignableFrom(declaringClass)) {
                declaringClassByKey.put(key, existing);
                return false;
            }
            return true;
        }
    }
}
