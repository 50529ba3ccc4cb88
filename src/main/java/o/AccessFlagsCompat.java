/*
 * Mutable holder pairing a count with a single character.
 */
package o;

public final class AccessFlagsCompat {
    public int count;
    public char symbol;
}
