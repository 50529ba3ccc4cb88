/*
 * Ends a generated toString: each overload appends its final parts and the closing text, then
 * returns the finished string.
 */
package util;

/** Last step of the models' generated toString. */
public final class Suffix {
    private Suffix() {
    }

    public static String append(StringBuilder sb, Object value, String end) {
        return sb.append(value).append(end).toString();
    }

    /**
     * Same as above, but for a final pair of value, label and value.
     */
    public static String append(StringBuilder sb, Object first, String label, Object second, String end) {
        return sb.append(first).append(label).append(second).append(end).toString();
    }
}
