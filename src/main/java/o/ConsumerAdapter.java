/*
 * Forwards each value to a wrapped UnaryFunction, serving as a consumer that drops the result or
 * as a mapper that returns it.
 */
package o;

public final class ConsumerAdapter implements ValueConsumer, ValueMapper {
    private UnaryFunction config;

    private int index;

    public ConsumerAdapter(UnaryFunction function, int index) {
        this.index = index;
        this.config = function;
    }

    @Override
    public final void accept(Object value) {
        this.config.invoke(value);
    }

    @Override
    public final Object apply(Object p) {
        return this.config.invoke(p);
    }
}
