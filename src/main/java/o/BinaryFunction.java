/*
 * Function of two arguments whose result type R is the one it shares with TypedFunction.
 */
package o;

public interface BinaryFunction<P1, P2, R> extends TypedFunction<R> {
    R invoke(P1 p1, P2 p2);
}
