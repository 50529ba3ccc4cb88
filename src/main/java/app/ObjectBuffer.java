/*
 * Holds objects in a fixed array of 256 slots with a public count.
 */
package app;

public final class ObjectBuffer<T> {
    public int size;
    public final Object[] items = new Object[256];
}
