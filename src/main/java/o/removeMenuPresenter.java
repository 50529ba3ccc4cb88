package o;

/** Shared steps of the models' generated hashCode and toString (under a shrunk name). */
public final class removeMenuPresenter {
    private removeMenuPresenter() {
    }

    public static int write(Object value, int acc) {
        return (acc + (value == null ? 0 : value.hashCode())) * 31;
    }

    public static String write(StringBuilder sb, String label, Object value, String end) {
        return sb.append(label).append(value).append(end).toString();
    }
}
