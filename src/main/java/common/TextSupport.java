package common;

/** Last step of the models' generated toString. */
public final class TextSupport {
    private TextSupport() {
    }

    public static String appendAndClose(StringBuilder sb, Object value, String end) {
        return sb.append(value).append(end).toString();
    }
}
