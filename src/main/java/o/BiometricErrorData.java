/*
 * Value object whose equality and hash code depend only on the WindowId of the view passed in, so
 * two instances built from views in the same window compare equal.
 */
package o;

import android.view.View;
import android.view.WindowId;

public final class BiometricErrorData implements equals {
    public final WindowId windowId;

    public BiometricErrorData(View view) {
        // Captured once at construction, so later changes to the view's window are not reflected.
        this.windowId = view.getWindowId();
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof BiometricErrorData) && ((BiometricErrorData) obj).windowId.equals(this.windowId);
    }

    @Override
    public final int hashCode() {
        return this.windowId.hashCode();
    }
}
