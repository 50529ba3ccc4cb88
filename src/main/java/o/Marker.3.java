package o;

/**
 * Declares no methods, so any class can implement it without adding members.
 */
public interface Marker {
}
