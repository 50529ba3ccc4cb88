package o;

/** Shared step of the models' generated hashCode: one field folded into a running hash. */
public final class HashUtils {
    private HashUtils() {
    }

    public static int combineStringHash(Object value, int acc) {
        return (acc + (value == null ? 0 : value.hashCode())) * 31;
    }

    public static int combineLongHash(Object value, int acc) {
        return (acc + (value == null ? 0 : value.hashCode())) * 31;
    }
}
