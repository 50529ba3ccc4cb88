/*
 * Holds a mutable integer count next to a final object that callers can synchronize on.
 */
package o;

public final class Gate {
   public int count = 0;
   public final Object lock = new Object();
}
