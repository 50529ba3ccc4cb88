// Stand-in for the code protector's runtime (under a shrunk name): OperationCanceledException is
// built when an integrity check finds a mismatch (the real one reports it); here it keeps the values.
package o;

import java.util.List;

public final class CameraControl {
    private CameraControl() {
    }

    public static final class OperationCanceledException {
        public final int actual;
        public final int expected;
        public final int kind;
        public final List<Object> details;

        public OperationCanceledException(int actual, int expected, int kind, List<Object> details) {
            this.actual = actual;
            this.expected = expected;
            this.kind = kind;
            this.details = details;
        }

        public OperationCanceledException(int actual, int expected, int kind) {
            this(actual, expected, kind, java.util.Collections.emptyList());
        }
    }
}
