/*
 * Holds one process-wide, mutable HashMap from String keys to ComposableProvider instances; it is
 * static and unsynchronized, and nothing here fills or clears it.
 */
package o;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.StabilityInferred;

import java.util.HashMap;

@StabilityInferred(parameters = 0)
public final class ComposeStateCache {
    public static final HashMap<String, ComposableProvider<String, HashMap<String, String>, Composer, Integer, ComposeResult>> cache = new HashMap<String, ComposableProvider<String, HashMap<String, String>, Composer, Integer, ComposeResult>>();
}
