/*
 * Converts one input value into one output value through apply.
 */
package app;

public interface Mapper<I, O> {
    O apply(I input);
}
