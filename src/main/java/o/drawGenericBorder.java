/*
 * Callback contract that exposes a context object and accepts one untyped value through
 * resumeWith.
 */
package o;

public interface drawGenericBorder<T> {
    drawRectBorder_NsqcLGU getContext();

    void resumeWith(Object obj);
}
