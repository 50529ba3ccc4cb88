/*
 * Adds reading an object as a long and deriving a Chronology from it, either from a given
 * chronology or with a time zone.
 */
package o;

import org.joda.time.DateTimeZone;

public interface ValueConverter extends TypedConverter {
    long toLong(Object obj, Chronology chronology);

    Chronology parse(Object obj, Chronology chronology);

    Chronology withZone(Object obj, DateTimeZone dateTimeZone);
}
