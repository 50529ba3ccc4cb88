/*
 * Pairs an int mask with an int value behind two getters.
 */
package o;

public interface MaskedValue {
    int getMask();

    int getValue();
}
