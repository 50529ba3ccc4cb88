/*
 * Static steps that hashCode and toString chain, one value per call; no instances are made.
 */
package o;

/** Shared steps of the models' generated hashCode and toString. */
public final class Util {
    private Util() {
    }

    public static int combineIntHash(Object value, int acc) {
        // Null adds 0; e.g. acc 2 and a value hashing to 5 give (2 + 5) * 31 = 217.
        return (acc + (value == null ? 0 : value.hashCode())) * 31;
    }

    public static int combineListHash(Object value, int acc) {
        return (acc + (value == null ? 0 : value.hashCode())) * 31;
    }

    public static String appendStringAndBuild(StringBuilder sb, Object value, String end) {
        return sb.append(value).append(end).toString();
    }
}
