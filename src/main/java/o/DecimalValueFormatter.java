/*
 * Formats chart values with digit grouping and a fixed count of fraction digits, using a
 * DecimalFormat that setDecimals rebuilds.
 */
package o;

import java.text.DecimalFormat;

public final class DecimalValueFormatter extends FillFormatter {
    private DecimalFormat decimalFormat;

    public DecimalValueFormatter(int digits) {
        setDecimals(digits);
    }

    @Override // o.FillFormatter
    public final String getFormattedValue(float value) {
        return this.decimalFormat.format(value);
    }

    /**
     * For example, digits = 2 builds "###,###,###,##0.00", so 1234.5 formats as "1,234.50"; a
     * digits value of 0 or less adds no fraction part.
     */
    public final void setDecimals(int digits) {
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < digits; i++) {
            if (i == 0) {
                stringBuffer.append(".");
            }
            stringBuffer.append("0");
        }
        this.decimalFormat = new DecimalFormat("###,###,###,##0" + stringBuffer.toString());
    }
}
