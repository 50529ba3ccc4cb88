package o;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

import id.melsano.ui.splashscreen.SplashScreenActivity;

public final class FloatExponentialDecaySpec implements DialogInterface.OnKeyListener {
    private SplashScreenActivity activity;

    public FloatExponentialDecaySpec(SplashScreenActivity splashScreenActivity) {
        this.activity = splashScreenActivity;
    }

    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        int unused = SplashScreenActivity.stateFlag;
        Intrinsics.checkNotNullParameter(this.activity, "");
        if (i == 4) {
            this.activity.finish();
            Dialog t = this.activity.updateDialog;
            if (t != null) {
                t.dismiss();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("updateVersionDialog");
                throw null;
            }
        }
        return true;
    }
}
