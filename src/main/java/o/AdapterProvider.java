/*
 * Contract for supplying an adapter handle, with enable check, reset and release.
 */
package o;

public interface AdapterProvider {
    void reset();

    boolean isEnabled();

    void release();

    AdapterHandle getAdapter();
}
