/*
 * Runs one of many unrelated deferred actions, chosen by the kind code given at construction. Each
 * kind casts the same target object to a different type. A target that does not match its kind
 * throws ClassCastException when run. Kinds 0 to 14 have their own cases, and every other value,
 * including negatives, falls to the default.
 */
package o;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.HandlerThread;

import androidx.camera.camera2.internal.Camera2CameraImpl;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat;
import androidx.core.app.ActivityCompat;
import androidx.core.widget.ContentLoadingProgressBar;

import com.google.android.material.search.SearchBar;
import com.moengage.inapp.internal.tasks.ShowTestInApp;

import io.flutter.plugin.common.MethodChannel;

public final class SwitchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public SwitchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                MemoryTrimmerRegistry.trim((MemoryTrimmerRegistry) target);
                return;
            case 1:
                ((ClickListenerHolder.Holder) target).future.execute();
                return;
            case 2:
                MenuItems menuItems = (MenuItems) target;
                // The target must implement both MenuItems and MenuItemKey, since it is passed to
                // itself.
                menuItems.onItemSelected((MenuItemKey) menuItems);
                return;
            case 3:
                ((ActionModeHolder.Holder) target).controller.onCameraAccessPrioritiesChanged();
                return;
            case 4:
                ((HandlerThread) target).quitSafely();
                return;
            case 5:
                Camera2CameraImpl.write holder = (Camera2CameraImpl.write) (OverlayModeHolder.Holder) target;
                // Acts only when the camera's state is PENDING_OPEN; any other state returns
                // without doing anything.
                if (holder.this$0.invoke == Camera2CameraImpl.InternalState.PENDING_OPEN) {
                    holder.this$0.write(false);
                    return;
                }
                return;
            case 6:
                AndroidComposeView.b((AndroidComposeView) target);
                return;
            case 7:
                AndroidComposeViewAccessibilityDelegateCompat.b((AndroidComposeViewAccessibilityDelegateCompat) target);
                return;
            case 8:
                ActivityCompat.a((Activity) target);
                return;
            case 9:
                ContentLoadingProgressBar.d((ContentLoadingProgressBar) target);
                return;
            case 10:
                SelectorHolder selector = (SelectorHolder) target;
                throw null;
            case 11:
                SearchBar.b((SearchBar) target);
                return;
            case 12:
                ShowTestInApp.c((AlertDialog.Builder) target);
                return;
            case 13:
                MethodChannel.Result result = (MethodChannel.Result) target;
                ParameterCheck.check(result, "$result");
                // Reports failure to the Flutter caller with the code CONNECTION_NOT_SECURE and a
                // fingerprint-mismatch detail.
                result.error("CONNECTION_NOT_SECURE", "Connection is not secure", "Fingerprint doesn't match");
                return;
            case 14:
                ScrollHolder scrollHolder = (ScrollHolder) target;
                int transitionFlag = TransitionFlags.defaultFlag;
                ParameterCheck.check(scrollHolder, "$this_with");
                int top = scrollHolder.view.getTop();
                // Scrolls vertically to the view's top, which getTop gives relative to its parent;
                // the horizontal position is fixed at 0.
                scrollHolder.scrollView.smoothScrollTo(0, top);
                return;
            default:
                KeyStore holder2 = (KeyStore) target;
                int defaultFlag = KeyStore.defaultFlag;
                ParameterCheck.check(holder2, "this$0");
                // Default branch: it only clears the enabled flag on the KeyStore target.
                holder2.enabled = false;
                return;
        }
    }
}
