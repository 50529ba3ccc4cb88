/*
 * Generic marker interface with two type parameters and no members to implement.
 */
package o;

public interface BiTypeMarker<T1, T2> {
}
