/*
 * Seven-argument predicate that returns a boxed Boolean and may throw checked exceptions.
 */
package o;

public interface Predicate7<T1, T2, T3, T4, T5, T6, T7, R> {
    Boolean test(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7) throws Exception;
}
