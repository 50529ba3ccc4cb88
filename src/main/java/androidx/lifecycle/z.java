/*
 * Generic single-method interface whose emit returns an Object.
 */
package androidx.lifecycle;

public interface z<T> {
    Object emit();
}
