package support;

/** Shared steps of the models' generated toString. */
public final class ToStringPairs {
    private ToStringPairs() {
    }

    public static void append(StringBuilder sb, Object first, String label, Object second, String nextLabel) {
        sb.append(first).append(label).append(second).append(nextLabel);
    }
}
