/*
 * Consumes one value and may throw any checked exception.
 */
package app;

public interface ThrowingConsumer<T> {
    void accept(T t) throws Exception;
}
