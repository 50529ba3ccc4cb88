/*
 * Enumerates the maps held by an ExifData reader and hands out a fresh HashMap copy of each one in
 * turn.
 */
package o;

import androidx.camera.core.impl.utils.ExifData;

import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

public final class MapCopyEnumeration implements Enumeration {
    public final Enumeration<Map<String, ExifTagValue>> maps;

    public final boolean hasMoreElements() {
        return this.maps.hasMoreElements();
    }

    /** Returns a copy of the next map, so callers cannot change the source. */
    public final Object nextElement() {
        Map<String, ExifTagValue> nextElement = this.maps.nextElement();
        // The copy is shallow, so the ExifTagValue objects are shared with the source map.
        return new HashMap(nextElement);
    }

    public MapCopyEnumeration(ExifData.read source) {
        // Collections.enumeration wraps the iterator of source.RemoteActionCompatParcelizer, and
        // both hasMoreElements and nextElement delegate to it.
        this.maps = Collections.enumeration(source.RemoteActionCompatParcelizer);
    }
}
