// Stand-in for the code protector's runtime (under a shrunk name): InternalState is the cursor that
// the protected code's own string routines keep while they run.
package o;

public final class Camera2CameraImpl {
    private Camera2CameraImpl() {
    }

    public static final class InternalState {
        public int RemoteActionCompatParcelizer;
    }
}
