/*
 * Converter contract that adds reading the length of a duration value in milliseconds.
 */
package o;

public interface DurationSpecProvider extends ValueConverter {
    long getDurationMillis(Object value);
}
