/*
 * Single-method mapping from one value to another that may throw a checked exception.
 */
package o;

public interface Mapper2<T, R> {
    R apply(T t) throws Exception;
}
