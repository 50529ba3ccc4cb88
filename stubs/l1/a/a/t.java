// Stand-in for the Amplitude analytics SDK's utilities (called by their shrunk names).
package l1.a.a;

public final class t {
    /** True for null or empty text. */
    public static boolean c(String text) {
        return text == null || text.isEmpty();
    }
}
