// Stand-in for the code protector's runtime state holder (under a shrunk name): the cursors that
// the protected code's own string routines keep while they run.
package o;

public final class toCameraAccessExceptionCompat {
    public int RemoteActionCompatParcelizer;
    public char write;
}
