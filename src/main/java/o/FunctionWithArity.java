/*
 * A TypedFunction that also reports its argument count through getArity.
 */
package o;

public interface FunctionWithArity<R> extends TypedFunction<R> {
    int getArity();
}
