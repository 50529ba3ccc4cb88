/*
 * Handles keys on the splash screen's update dialog: the back key finishes the activity and then
 * dismisses the dialog.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

import id.melsano.ui.splashscreen.SplashScreenActivity;

public final class SplashUpdateDialogKeyListener implements DialogInterface.OnKeyListener {
    private SplashScreenActivity activity;

    public SplashUpdateDialogKeyListener(SplashScreenActivity splashScreenActivity) {
        this.activity = splashScreenActivity;
    }

    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        int unused = SplashScreenActivity.stateFlag;
        Intrinsics.checkNotNullParameter(this.activity, "");
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.activity.finish();
            // The activity is finished before the dialog is dismissed.
            Dialog t = this.activity.updateDialog;
            if (t != null) {
                t.dismiss();
            } else {
                // An unset updateDialog fails with the uninitialized-property error named
                // updateVersionDialog.
                Intrinsics.throwUninitializedPropertyAccessException("updateVersionDialog");
                throw null;
            }
        }
        // Returning true for every key, back or not, keeps the dialog from handling any key
        // itself.
        return true;
    }
}
