package common;

/** Shared step of the models' generated hashCode: one field folded into a running hash. */
public final class HashSupport {
    private HashSupport() {
    }

    public static int hashWithInt(Object value, int acc) {
        return (acc + (value == null ? 0 : value.hashCode())) * 31;
    }

    public static int hashWithList(Object value, int acc) {
        return (acc + (value == null ? 0 : value.hashCode())) * 31;
    }
}
