/*
 * Adapts a StringDateParser to the PlatformMagnifier interface by forwarding both calls. The
 * length estimate is returned unchanged.
 */
package o;

public final class MagnifierDelegate implements PlatformMagnifier {
    public final StringDateParser parser;

    public MagnifierDelegate(StringDateParser stringDateParser) {
        this.parser = stringDateParser;
    }

    @Override // o.PlatformMagnifier
    public final int estimateParsedLength() {
        return this.parser.estimateParsedLength();
    }

    @Override // o.PlatformMagnifier
    public final int parseInto(ParserBucket parserBucket, CharSequence charSequence, int position) {
        // The parser takes a String, so the CharSequence is converted first. The position and the
        // parser's return value pass through untouched.
        return this.parser.parseInto(parserBucket, charSequence.toString(), position);
    }
}
