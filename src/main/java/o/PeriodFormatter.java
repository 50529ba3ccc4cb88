/*
 * Pairs an optional printer and an optional parser to turn periods into text and back.
 * withParseType returns a new formatter instead of changing this one, and the public constructor
 * leaves the locale and parse type null. Printing sizes its buffer from the printer's length
 * estimate. Parsing fills a fresh MutablePeriod and succeeds only if the whole string is consumed.
 */
package o;

import java.util.Locale;

import org.joda.time.MutablePeriod;
import org.joda.time.PeriodType;

public final class PeriodFormatter {
    public final PeriodPrinter printer;
    public final PeriodParser parser;

    /** The locale to use for printing and parsing. */
    public final Locale locale;
    /** The parse type to use. */
    private PeriodType type;

    public PeriodFormatter(PeriodPrinter printer, PeriodParser parser) {
        super();

        this.printer = printer;
        this.parser = parser;

        this.locale = null;
        this.type = null;
    }

    public final MutablePeriod parsePeriod(String text) {
        PeriodParser parser = this.parser;
        if (parser == null) {
            throw new UnsupportedOperationException("Parsing not supported");
        }
        // Parsing starts from a zero-length period of the configured type, which is null unless
        // set through withParseType.
        MutablePeriod period = new MutablePeriod(0L, type);
        int parsed = parser.parseInto(period, text, 0, locale);
        // The parser returns the next position. A non-negative value short of the text length
        // means trailing text is left, so it fails at that position. A negative value is the
        // complement of the failure position, for example -4 becomes 3.
        if (parsed >= 0) {
            if (parsed >= text.length()) {
                return period;
            }
        } else {
            parsed = ~parsed;
        }
        throw new IllegalArgumentException(FormatUtils.createErrorMessage(parsed, text));
    }

    public final PeriodFormatter withParseType(PeriodType periodType) {
        // An identical type (by reference) returns this formatter unchanged.
        if (periodType == this.type) {
            return this;
        } else {
            return new PeriodFormatter(this.printer, this.parser, this.locale, periodType);
        }
    }

    public final String print(ReadablePeriod readablePeriod) {
        PeriodPrinter printer = this.printer;
        if (printer == null) {
            throw new UnsupportedOperationException("Printing not supported");
        }
        Locale locale = this.locale;

        // Presizes the buffer with the printer's length estimate before printing into it.
        StringBuffer buf = new StringBuffer(printer.calculatePrintedLength(readablePeriod, locale));
        printer.printTo(buf, readablePeriod, locale);
        return buf.toString();
    }

    private PeriodFormatter(PeriodPrinter printer, PeriodParser parser, Locale locale, PeriodType type) {
        super();
        this.printer = printer;
        this.parser = parser;
        this.locale = locale;
        this.type = type;
    }
}
