// Stand-in for Firebase's instance id result (called by its shrunk names).
package l1.g.c.n;

public interface a {
    /** The token. */
    String a();
}
