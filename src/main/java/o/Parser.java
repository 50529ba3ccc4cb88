/*
 * Parsers read text at a position using a ParseContext and estimate their length.
 */
package o;

public interface Parser
{
    int parse(final ParseContext context, final String text, final int position);
    
    int estimateParsedLength();
}
