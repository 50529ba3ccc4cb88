/*
 * Runnable holding a Context whose kind code, set at construction, picks one of two static
 * routines.
 */
package androidx.profileinstaller;

import android.content.Context;

import com.moengage.core.internal.data.reports.ReportsManager;

public final class d
implements Runnable {
    public final int kind;
    public final Context context;

    public d(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Context context = this.context;
        // Kind 0 runs the initializer step, and every nonzero value runs the reports routine.
        if (kind != 0) {
            ReportsManager.a(context);
            return;
        }
        ProfileInstallerInitializer.c(context);
    }
}
