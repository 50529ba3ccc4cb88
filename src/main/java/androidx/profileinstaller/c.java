/*
 * Wraps a Context and a kind code in a Runnable so that one of three static context-taking
 * routines can run later. The kind fixed at construction picks the routine.
 */
package androidx.profileinstaller;

import android.content.Context;

import com.moengage.core.internal.lifecycle.LifecycleManager;
import com.moengage.firebase.internal.TokenRegistrationHandler;

public final class c
implements Runnable {
    public final int kind;
    public final Context context;

    public c(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Context context = this.context;
        // Kind 0 goes to the profile installer initializer and kind 1 to the lifecycle handler.
        // Any other value, negatives included, goes to the token registration handler.
        if (kind != 0) {
            if (kind != 1) {
                TokenRegistrationHandler.b(context);
                return;
            }
            LifecycleManager.a(context);
            return;
        }
        ProfileInstallerInitializer.b(context);
    }
}
