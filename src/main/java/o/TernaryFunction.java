/*
 * Function of three arguments whose result type R is the one it shares with TypedFunction.
 */
package o;

public interface TernaryFunction<P1, P2, P3, R> extends TypedFunction<R> {
    R invoke(P1 p1, P2 p2, P3 p3);
}
