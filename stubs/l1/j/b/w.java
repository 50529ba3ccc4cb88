// Stand-in for the MoEngage SDK's string utility (called by its shrunk names).
package l1.j.b;

public final class w {
    /** True for null, empty or blank text. */
    public static boolean o(String text) {
        return text == null || text.trim().isEmpty();
    }
}
