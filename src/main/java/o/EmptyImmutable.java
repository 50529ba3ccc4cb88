/*
 * Carries no state; the Compose Immutable annotation declares that instances never change.
 */
package o;

import androidx.compose.runtime.Immutable;

@Immutable
public final class EmptyImmutable {
}
