/*
 * Static holder only: three Field slots, one Class and four boolean flags, with no code here that
 * sets or reads them.
 */
package o;

import java.lang.reflect.Field;

public final class ReflectionCache {
    public static boolean supported;
    public static Class<?> targetClass;
    public static Field stateField;
    public static Field activeField;
    public static Field contentField;
    public static boolean initialized;
    public static boolean initFailed;
    public static boolean checked;
}
