// Stand-in for the code protector's runtime (under a shrunk name): OperationCanceledException is
// built when an integrity check finds a mismatch (the real one reports it; nothing is reported here).
package o;

import java.util.List;

public final class CameraControl {
    private CameraControl() {
    }

    public static final class OperationCanceledException {
        public OperationCanceledException(int actual, int expected, int kind, List<Object> details) {
        }

        public OperationCanceledException(int actual, int expected, int kind) {
            this(actual, expected, kind, java.util.Collections.emptyList());
        }
    }
}
