// Stand-in for Firebase's task completion listener (called by its shrunk name).
package l1.g.a.b.m;

public interface c<T> {
    void a(h<T> task);
}
