/*
 * Uses a float as an index into a list of labels and returns an empty string when it is not a
 * valid index.
 */
package o;

import java.util.List;

public final class StringArrayFormatter extends FillFormatter {
    private int length;
    private String[] values = new String[0];

    /**
     * A null list leaves the array empty, so every value then formats as "".
     */
    public StringArrayFormatter(List<String> values) {
        this.length = 0;
        if (values != null) {
            String[] strArr = (String[]) values.toArray(new String[values.size()]);
            strArr = strArr == null ? new String[0] : strArr;
            this.values = strArr;
            this.length = strArr.length;
        }
    }

    @Override // o.FillFormatter
    public final String getFormattedValue(float value) {
        int round = Math.round(value);
        // A label is returned only when rounding and truncating give the same in-range index: 1.4
        // gives values[1], while 1.6 rounds to 2 but truncates to 1 and gives "".
        return (round >= 0 && round < this.length && round == ((int) value)) ? this.values[round] : "";
    }
}
