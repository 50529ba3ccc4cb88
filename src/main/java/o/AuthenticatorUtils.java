package o;

import android.annotation.SuppressLint;
import android.view.View;

public class AuthenticatorUtils extends authenticateWithBiometricPrompt {

    // Cleared once the hidden View method turns out to be missing, so it is not tried again.
    private static boolean supportsSetLeftTopRightBottom = true;

    @SuppressLint("NewApi")
    public void setLeftTopRightBottom(final View v, final int left, final int top, final int right, final int bottom) {
        // The flag is static, so one missing-method failure turns this into a no-op for every
        // instance and every later call.
        if (supportsSetLeftTopRightBottom) {
            try {
                v.setLeftTopRightBottom(left, top, right, bottom);
            } catch (final NoSuchMethodError e) {
                supportsSetLeftTopRightBottom = false;
            }
        }
    }
}
