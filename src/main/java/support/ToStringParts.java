/*
 * Adds the parts of a generated toString to a shared StringBuilder; finish appends the last value
 * and the closing text, then returns the string.
 */
package support;

/** Shared steps of the models' generated toString. */
public final class ToStringParts {
    /**
     * Private, so the class is never instantiated.
     */
    private ToStringParts() {
    }

    public static void append(StringBuilder sb, Object first, String label, Object second, String nextLabel) {
        sb.append(first).append(label).append(second).append(nextLabel);
    }

    public static String finish(StringBuilder sb, Object value, String end) {
        return sb.append(value).append(end).toString();
    }
}
