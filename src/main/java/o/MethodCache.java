package o;

import java.lang.reflect.Method;

public final class MethodCache {
    /**
     * Shared all-null instance; cache starts null until something assigns it.
     */
    public static final Methods EMPTY = new Methods(null, null, null);
    public static Methods cache;

    public static final class Methods {
        public final Method fallback;
        public final Method getter;
        public final Method setter;

        public Methods(Method method, Method method2, Method method3) {
            this.getter = method;
            this.setter = method2;
            this.fallback = method3;
        }
    }
}
