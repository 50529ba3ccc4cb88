// Stand-in for the code protector's runtime (under a shrunk name): the mutable positions and
// characters its string routine keeps while it runs; the routine itself needs the protector's
// runtime (CameraInfoUnavailableException.read), which can't be had here.
package o;

public final class Camera2Config$DefaultProvider {
    public int asBinder;
    public char asInterface;
    public char read;
    public int onTransact;
    public int write;
    public int RemoteActionCompatParcelizer;
    public int ActivityViewModelLazyKt$viewModels$2;
}
