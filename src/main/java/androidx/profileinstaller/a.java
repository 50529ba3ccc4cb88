package androidx.profileinstaller;

/**
 * Deferred profile-installer action; {@code kind} selects whether a diagnostic
 * result or a device profile write is delivered.
 */
public final class a implements Runnable {
    public final int kind;
    public final Object target;
    public final int index;
    public final Object payload;

    /**
     * Argument order differs from field order: index first, kind third.
     */
    public a(int index, Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.index = index;
        this.payload = payload;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object payload = this.payload;
        int index = this.index;
        Object target = this.target;
        // Nonzero kind casts target to DiagnosticsCallback; only zero casts it to
        // DeviceProfileWriter, so a mismatched target throws ClassCastException.
        if (kind != 0) {
            ProfileInstaller.b((ProfileInstaller.DiagnosticsCallback)target, index, payload);
            return;
        }
        DeviceProfileWriter.a((DeviceProfileWriter)target, index, payload);
    }
}
