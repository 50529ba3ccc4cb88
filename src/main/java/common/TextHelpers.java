/*
 * Both helpers append first, label, second and a trailing text to the shared builder; only
 * appendAndBuild returns the finished string.
 */
package common;

/** Shared steps of the models' generated toString. */
public final class TextHelpers {
    private TextHelpers() {
    }

    public static void appendWithInteger(StringBuilder sb, Object first, String label, Object second, String nextLabel) {
        sb.append(first).append(label).append(second).append(nextLabel);
    }

    /**
     * For example, first "x=1", label ", y=", second 2 and end ")" append "x=1, y=2)".
     */
    public static String appendAndBuild(StringBuilder sb, Object first, String label, Object second, String end) {
        return sb.append(first).append(label).append(second).append(end).toString();
    }
}
