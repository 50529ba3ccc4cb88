// Stand-in for the code protector's runtime state holder (under a shrunk name): the loop counters
// that the protected code's own string routines keep while they run.
package o;

public final class CameraAccessExceptionCompat {
    public int asBinder;
    public int asInterface;
    public char read;
}
