/*
 * Computes a result from three arguments and may throw any checked exception.
 */
package app;

public interface ThrowingFunction3<T1, T2, T3, R> {
    R apply(T1 t1, T2 t2, T3 t3) throws Exception;
}
