package util;

/** First step of the models' generated toString. */
public final class Concat {
    private Concat() {
    }

    public static StringBuilder concat(String start, Object first, String label, Object second, String nextLabel) {
        return new StringBuilder(start).append(first).append(label).append(second).append(nextLabel);
    }
}
