/*
 * Resolves localized time-zone names from the zone-string rows that TimeZoneData.getSymbols
 * returns, matching a row by its first field and pairing the English row with the locale's row.
 * Results are cached per locale and zone id in two nested maps. One map is keyed by English name
 * strings and serves getName and getShortName; the other is keyed by a daylight flag and serves
 * lookupNamesDst. Each lookup holds the instance lock while it reads or fills its cache.
 */
package app;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class DefaultZoneNameProvider implements PlatformMagnifierFactoryApi29Impl {
    /**
     * Maps locale, then zone id, then daylight flag, to a two-element array of local name fields;
     * only lookupNamesDst fills it.
     */
    private HashMap<Locale, Map<String, Map<Boolean, Object>>> booleanCache;
    /**
     * Maps locale, then zone id, then English field 2 or 4, to a two-element array of local
     * fields; only lookupNames fills it.
     */
    private HashMap<Locale, Map<String, Map<String, Object>>> stringCache;

    public DefaultZoneNameProvider() {
        this.stringCache = new HashMap<>(7);
        this.booleanCache = new HashMap<>(7);
    }

    /**
     * Builds the entry for an id only once, and stores the map before the scan. An id with no row
     * of at least five fields in either table therefore caches an empty map, and later calls
     * return null without rescanning. Each stored array is {local short field, local long field};
     * under English field 2, for example, it is {local 2, local 1}.
     */
    private String[] lookupNames(Locale locale, String id, String nameKey) {
        synchronized (this) {
            String[] localNames = null;
            if (locale == null || id == null) {
                return null;
            }
            Map<String, Map<String, Object>> byId = this.stringCache.get(locale);
            if (byId == null) {
                byId = new HashMap<>(7);
                this.stringCache.put(locale, byId);
            }
            Map<String, Object> byNameKey = byId.get(id);
            if (byNameKey == null) {
                Map<String, Object> newEntry = new HashMap<>(7);
                byNameKey = newEntry;
                byId.put(id, byNameKey);
                String[] englishNames = null;
                // Only the first matching row counts; the English row supplies the keys and the
                // locale row supplies the values.
                for (String[] entry : TimeZoneData.getSymbols(Locale.ENGLISH).getZoneStrings()) {
                    if (entry != null && entry.length >= 5 && id.equals(entry[0])) {
                        englishNames = entry;
                        break;
                    }
                }
                for (String[] entry : TimeZoneData.getSymbols(locale).getZoneStrings()) {
                    if (entry != null && entry.length >= 5 && id.equals(entry[0])) {
                        localNames = entry;
                        break;
                    }
                }
                if (englishNames != null && localNames != null) {
                    newEntry.put(englishNames[2], new String[]{localNames[2], localNames[1]});
                    if (englishNames[2].equals(englishNames[4])) {
                        // standard and daylight short names are equal, so the daylight entry gets its own key
                        newEntry.put(englishNames[4] + "-Summer", new String[]{localNames[4], localNames[3]});
                    } else {
                        newEntry.put(englishNames[4], new String[]{localNames[4], localNames[3]});
                    }
                }
            }
            return (String[]) byNameKey.get(nameKey);
        }
    }

    /**
     * Same caching as lookupNames, but keyed by the daylight flag. True yields fields 4 and 3,
     * false fields 2 and 1.
     */
    public final String[] lookupNamesDst(Locale locale, String id, boolean daylight) {
        synchronized (this) {
            String[] localNames = null;
            if (locale == null || id == null) {
                return null;
            }
            // The prefix is dropped before the cache and table lookups, so "Etc/GMT" and "GMT"
            // share one entry; lookupNames does no such stripping.
            if (id.startsWith("Etc/")) {
                id = id.substring(4);
            }
            Map<String, Map<Boolean, Object>> byId = this.booleanCache.get(locale);
            if (byId == null) {
                byId = new HashMap<>(7);
                this.booleanCache.put(locale, byId);
            }
            Map<Boolean, Object> byDaylight = byId.get(id);
            if (byDaylight == null) {
                Map<Boolean, Object> newEntry = new HashMap<>(7);
                byDaylight = newEntry;
                byId.put(id, byDaylight);
                String[] englishNames = null;
                for (String[] entry : TimeZoneData.getSymbols(Locale.ENGLISH).getZoneStrings()) {
                    if (entry != null && entry.length >= 5 && id.equals(entry[0])) {
                        englishNames = entry;
                        break;
                    }
                }
                for (String[] entry : TimeZoneData.getSymbols(locale).getZoneStrings()) {
                    if (entry != null && entry.length >= 5 && id.equals(entry[0])) {
                        localNames = entry;
                        break;
                    }
                }
                if (englishNames != null && localNames != null) {
                    newEntry.put(Boolean.TRUE, new String[]{localNames[4], localNames[3]});
                    newEntry.put(Boolean.FALSE, new String[]{localNames[2], localNames[1]});
                }
            }
            // The primitive flag is boxed to a Boolean key. An id whose rows were not found maps
            // to an empty entry, so null comes back.
            return (String[]) byDaylight.get(daylight);
        }
    }

    /**
     * Returns element 1 of the cached pair, which is local field 1 or 3. It returns null when
     * locale or id is null, when no row matched, or when nameKey is not one of the stored English
     * keys.
     */
    @Override // app.PlatformMagnifierFactoryApi29Impl
    public final String getName(Locale locale, String id, String nameKey) {
        String[] lookupNames = lookupNames(locale, id, nameKey);
        if (lookupNames == null) {
            return null;
        }
        return lookupNames[1];
    }

    /**
     * Same lookup as getName, but returns element 0, which is local field 2 or 4.
     */
    @Override // app.PlatformMagnifierFactoryApi29Impl
    public final String getShortName(Locale locale, String id, String nameKey) {
        String[] lookupNames = lookupNames(locale, id, nameKey);
        if (lookupNames == null) {
            return null;
        }
        return lookupNames[0];
    }
}
