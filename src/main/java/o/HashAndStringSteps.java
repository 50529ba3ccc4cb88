package o;

/** Shared steps of the models' generated hashCode and toString. */
public final class HashAndStringSteps {
    private HashAndStringSteps() {
    }

    public static int combineIntHash(Object value, int acc) {
        return (acc + (value == null ? 0 : value.hashCode())) * 31;
    }

    public static String appendLastField(StringBuilder sb, String label, Object value, String end) {
        return sb.append(label).append(value).append(end).toString();
    }
}
