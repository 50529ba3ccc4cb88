// Stand-in for the code protector's runtime class (under a shrunk name): read(...) loads one of the
// protector's own encrypted helper classes, and the maps cache the methods it looked up. That runtime
// can't be had here, so read(...) fails and the integrity checks that call it fail closed.
package o;

import java.util.HashMap;
import java.util.Map;

public final class CameraInfoUnavailableException {
    public static final Map<Integer, Object> e = new HashMap<>();
    public static final Map<Integer, Object> cache = e;
    public static final Map<Integer, Object> methodCache = e;
    public static final Map<Integer, Object> reflectionCache = e;
    public static final Map<Integer, Object> filterDialog = e;

    private CameraInfoUnavailableException() {
    }

    public static Object read(char key, int offset, int length) {
        throw new IllegalStateException("code protector runtime not available");
    }
}
