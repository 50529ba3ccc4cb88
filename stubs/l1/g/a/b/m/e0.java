// Stand-in for Firebase's task implementation (called by its shrunk names): a task already
// completed with its result.
package l1.g.a.b.m;

import java.util.concurrent.Executor;

public final class e0 extends h<Object> {
    private final Object result;

    public e0(Object result) {
        this.result = result;
    }

    @Override
    public boolean o() {
        return result != null;
    }

    @Override
    public Object k() {
        return result;
    }

    /** Adds a completion listener, run on the executor. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public e0 b(Executor executor, c listener) {
        executor.execute(() -> listener.a(this));
        return this;
    }
}
