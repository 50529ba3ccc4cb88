/*
 * Reports whether any capture request in a list asks for a flash-firing auto-exposure mode. The
 * check runs only when a FlashQuirk is registered and the caller passes true. Otherwise the answer
 * is false.
 */
package app;

import android.hardware.camera2.CaptureRequest;

import java.util.ArrayList;
import java.util.Iterator;

public final class FlashModeRequestChecker {
    /**
     * Looked up once when the checker is created, so a quirk registered later is not seen.
     */
    private boolean aeModeSupported = (FlashQuirk) QuirkRegistry.get(FlashQuirk.class) != null;

    public final boolean containsFlashMode(ArrayList arrayList, boolean z) {
        if (this.aeModeSupported && z) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                int intValue = ((Number) ((CaptureRequest) it.next()).get(CaptureRequest.CONTROL_AE_MODE)).intValue();
                // 2 and 3 are the auto-flash and always-flash AE modes
                if (intValue == 2 || intValue == 3) {
                    return true;
                }
            }
        }
        return false;
    }
}
