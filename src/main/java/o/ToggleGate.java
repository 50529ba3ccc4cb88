/*
 * Pairs a fresh Gate with an opened flag that starts as false.
 */
package o;

public final class ToggleGate {
   public final Gate gate = new Gate();
   public boolean opened = false;
}
