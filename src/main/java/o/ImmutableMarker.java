/*
 * Marker interface. Compose's @Immutable tells the Compose compiler that implementations never
 * change after construction, so it may treat them as stable.
 */
package o;

import androidx.compose.runtime.Immutable;

@Immutable
public interface ImmutableMarker {
}
