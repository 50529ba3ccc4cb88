/*
 * One-argument function type that also carries the FunctionMarker return-type marker.
 */
package o;

public interface SingleArgFunction<P1, R> extends FunctionMarker<R> {
    R invoke(P1 arg);
}
