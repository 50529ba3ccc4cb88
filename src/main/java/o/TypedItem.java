/*
 * Empty generic type that implements ItemMarker and holds no state.
 */
package o;

public final class TypedItem<T> implements ItemMarker {
}
