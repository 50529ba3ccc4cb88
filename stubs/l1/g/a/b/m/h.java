// Stand-in for Firebase's task type (called by its shrunk names).
package l1.g.a.b.m;

public abstract class h<T> {
    /** True when the task succeeded. */
    public abstract boolean o();

    /** The result. */
    public abstract T k();
}
