/*
 * Supplies Joda-Time zones by id and lists the ids it can resolve.
 */
package app;

import java.util.Set;

import org.joda.time.DateTimeZone;

public interface TimeZoneProvider {
    Set<String> getAvailableIds();

    DateTimeZone getZone(String id);
}
